/*
 * Turns a tap on a list row into a launch of Unit_other_converter. onItemClick switches on the row
 * position and reads, from the hosting Unit_other, the names, values and calc tables whose field
 * names end in that number. It adds the position's title and the position itself, then starts the
 * converter. The listener keeps no state of its own between clicks; it only holds the hosting
 * activity and reads it anew on every tap. Positions 1 to 73 have their own case, and every other
 * position goes through default with set 0's tables.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// Opens the unit converter for the selected list entry, passing that entry's unit tables
public class Unit_other_ItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * The hosting activity serves three roles: it is the Context for every Intent, it starts the
	 * converter, and it supplies the per-position tables and titles read on each click. The
	 * listener keeps this reference for as long as it stays attached to the list.
	 */
	final Unit_other unitOther;

	/**
	 * The constructor is package-private, so only classes in this package can create the listener.
	 * The argument must not be null, because every click reads fields from it.
	 */
	Unit_other_ItemClickListener(Unit_other other) {

		// Only the reference is stored here. The table fields are read when a click arrives, so
		// each click sends whatever those fields hold at that moment, not what they held when the
		// listener was built.
		unitOther = other;
	}

	/**
	 * Builds one explicit Intent per click and always fills the same five extras: the names,
	 * values and calc tables chosen by position, that position's title, and the position itself.
	 * The row is picked by i alone; adapterview, view and id are not read.
	 */
	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long id) {

		// The Intent names Unit_other_converter directly, so delivery does not depend on intent
		// filter matching.
		Intent intent = new Intent(unitOther, Unit_other_converter.class);

		// Each position n from 1 to 73 reads the three fields ending in n, so the list order must
		// match that numbering. A new row needs both new fields and a new case here; otherwise it
		// falls into default and opens with set 0's tables.
		switch (i) {
		// default stands above the numbered cases, but Java still matches every case label first,
		// so default runs only for position 0, which has no case of its own, and for any position
		// outside 1..73. For those other positions the three tables come from set 0, while title
		// and pos still follow i.
		default:

			// Worked case: position 0 sends unitNames0, unitValues0 and unitCalc0 with titles[0]
			// and pos 0. Position 80, which has no case, sends the same three set-0 tables but
			// with titles[80] and pos 80.
			intent.putExtra("unit names", unitOther.unitNames0);
			// Which putExtra overload runs is fixed by the declared type of each table field. The
			// converter must read each key back with the getter for that same type.
			intent.putExtra("unit values", unitOther.unitValues0);
			intent.putExtra("unit calc", unitOther.unitCalc0);
			// titles is indexed by i with no bounds check, so it needs an entry for every position
			// the list can report. A position past its end throws ArrayIndexOutOfBoundsException,
			// and no activity starts.
			intent.putExtra("title", unitOther.titles[i]);
			// pos carries the raw list position, so the started activity receives the same i that
			// picked the tables and the title.
			intent.putExtra("pos", i);
			// startActivity comes last so that all five extras are already in the Intent when it
			// is handed off. Extras put after this call would not reach the started activity.
			unitOther.startActivity(intent);
			// Without this break the next case would also run: it would overwrite the three table
			// extras, and the same click would launch a second activity.
			break;

		// Cases 1 to 73 repeat the default's five puts and differ only in the number at the end of
		// the three table fields. Keep the extra keys spelled the same in every case, including
		// the spaces in "unit names", "unit values" and "unit calc", because a reader must pass
		// the identical string to get each value back.
		case 1:
			// Position 1 uses suffix 1. The row index and the field suffix are equal in every
			// numbered case except the calc table of row 6. If the list order changes but the
			// fields are not renumbered, a row opens with the tables of whichever set carries its
			// new position's number.
			intent.putExtra("unit names", unitOther.unitNames1);
			intent.putExtra("unit values", unitOther.unitValues1);
			intent.putExtra("unit calc", unitOther.unitCalc1);
			intent.putExtra("title", unitOther.titles[i]);
			// pos goes in through the int overload, so the converter reads it with getIntExtra.
			// For a tap on row 1 it receives 1.
			intent.putExtra("pos", i);
			// startActivity returns before the converter is created. onItemClick then breaks out
			// and returns, so nothing in this method waits for the new screen.
			unitOther.startActivity(intent);
			break;

		case 2:
			// Java rejects duplicate case labels at compile time, so each position from 1 to 73
			// has exactly one branch. A copied case must get a new label before the class builds.
			intent.putExtra("unit names", unitOther.unitNames2);
			intent.putExtra("unit values", unitOther.unitValues2);
			intent.putExtra("unit calc", unitOther.unitCalc2);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 3:
			// The order of the cases has no effect on matching. The ascending order only makes it
			// easy to check each label against its suffix, here 3 against unitNames3.
			intent.putExtra("unit names", unitOther.unitNames3);
			intent.putExtra("unit values", unitOther.unitValues3);
			intent.putExtra("unit calc", unitOther.unitCalc3);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 4:
			// The three tables are read from separate fields, and their lengths are not compared
			// here. A names table with 5 entries and a values table with 4 would both be passed on
			// without any check in this listener.
			intent.putExtra("unit names", unitOther.unitNames4);
			intent.putExtra("unit values", unitOther.unitValues4);
			intent.putExtra("unit calc", unitOther.unitCalc4);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 5:
			intent.putExtra("unit names", unitOther.unitNames5);
			intent.putExtra("unit values", unitOther.unitValues5);
			intent.putExtra("unit calc", unitOther.unitCalc5);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 6:
			// Names and values for position 6 still follow the suffix rule. Only the calc put
			// below departs from it.
			intent.putExtra("unit names", unitOther.unitNames6);
			intent.putExtra("unit values", unitOther.unitValues6);
			// Position 6 is the only row whose "unit calc" extra is not a field numbered like its
			// names and values; it sends torqueScale instead. Renaming or renumbering the unitCalc
			// fields therefore leaves this row untouched.
			intent.putExtra("unit calc",
					unitOther.torqueScale);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 7:
			// No case reads a field named unitCalc6. From this row on, every calc table again
			// carries the row's own number.
			intent.putExtra("unit names", unitOther.unitNames7);
			intent.putExtra("unit values", unitOther.unitValues7);
			intent.putExtra("unit calc", unitOther.unitCalc7);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 8:
			// The Intent is created before the switch on every click. Extras put for an earlier
			// tap, for example on row 7, are never present when row 8 is tapped.
			intent.putExtra("unit names", unitOther.unitNames8);
			intent.putExtra("unit values", unitOther.unitValues8);
			intent.putExtra("unit calc", unitOther.unitCalc8);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 9:
			intent.putExtra("unit names", unitOther.unitNames9);
			intent.putExtra("unit values", unitOther.unitValues9);
			intent.putExtra("unit calc", unitOther.unitCalc9);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 10:
			// From 10 on the suffix has two digits. A slip such as unitNames1 in place of
			// unitNames10 still compiles and sends row 1's names, so each suffix must be checked
			// against its case label.
			intent.putExtra("unit names", unitOther.unitNames10);
			intent.putExtra("unit values", unitOther.unitValues10);
			intent.putExtra("unit calc", unitOther.unitCalc10);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 11:
			intent.putExtra("unit names", unitOther.unitNames11);
			intent.putExtra("unit values", unitOther.unitValues11);
			intent.putExtra("unit calc", unitOther.unitCalc11);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 12:
			intent.putExtra("unit names", unitOther.unitNames12);
			intent.putExtra("unit values", unitOther.unitValues12);
			intent.putExtra("unit calc", unitOther.unitCalc12);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 13:
			intent.putExtra("unit names", unitOther.unitNames13);
			intent.putExtra("unit values", unitOther.unitValues13);
			intent.putExtra("unit calc", unitOther.unitCalc13);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 14:
			intent.putExtra("unit names", unitOther.unitNames14);
			intent.putExtra("unit values", unitOther.unitValues14);
			intent.putExtra("unit calc", unitOther.unitCalc14);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 15:
			// titles[15] is read here, so titles needs at least 16 entries before row 15 can open.
			intent.putExtra("unit names", unitOther.unitNames15);
			intent.putExtra("unit values", unitOther.unitValues15);
			intent.putExtra("unit calc", unitOther.unitCalc15);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 16:
			// The listener keeps no flag between clicks. Every tap that reaches it, even a repeat
			// on row 16, runs this case again and calls startActivity again.
			intent.putExtra("unit names", unitOther.unitNames16);
			intent.putExtra("unit values", unitOther.unitValues16);
			intent.putExtra("unit calc", unitOther.unitCalc16);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 17:
			intent.putExtra("unit names", unitOther.unitNames17);
			intent.putExtra("unit values", unitOther.unitValues17);
			intent.putExtra("unit calc", unitOther.unitCalc17);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 18:
			intent.putExtra("unit names", unitOther.unitNames18);
			intent.putExtra("unit values", unitOther.unitValues18);
			intent.putExtra("unit calc", unitOther.unitCalc18);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 19:
			intent.putExtra("unit names", unitOther.unitNames19);
			intent.putExtra("unit values", unitOther.unitValues19);
			intent.putExtra("unit calc", unitOther.unitCalc19);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 20:
			intent.putExtra("unit names", unitOther.unitNames20);
			intent.putExtra("unit values", unitOther.unitValues20);
			intent.putExtra("unit calc", unitOther.unitCalc20);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 21:
			intent.putExtra("unit names", unitOther.unitNames21);
			intent.putExtra("unit values", unitOther.unitValues21);
			intent.putExtra("unit calc", unitOther.unitCalc21);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 22:
			intent.putExtra("unit names", unitOther.unitNames22);
			intent.putExtra("unit values", unitOther.unitValues22);
			intent.putExtra("unit calc", unitOther.unitCalc22);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 23:
			intent.putExtra("unit names", unitOther.unitNames23);
			intent.putExtra("unit values", unitOther.unitValues23);
			intent.putExtra("unit calc", unitOther.unitCalc23);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 24:
			intent.putExtra("unit names", unitOther.unitNames24);
			intent.putExtra("unit values", unitOther.unitValues24);
			intent.putExtra("unit calc", unitOther.unitCalc24);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 25:
			intent.putExtra("unit names", unitOther.unitNames25);
			intent.putExtra("unit values", unitOther.unitValues25);
			intent.putExtra("unit calc", unitOther.unitCalc25);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 26:
			// AdapterView delivers onItemClick on the main thread. These field reads therefore
			// happen on that thread, after whatever the activity has set up before the click.
			intent.putExtra("unit names", unitOther.unitNames26);
			intent.putExtra("unit values", unitOther.unitValues26);
			intent.putExtra("unit calc", unitOther.unitCalc26);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 27:
			intent.putExtra("unit names", unitOther.unitNames27);
			intent.putExtra("unit values", unitOther.unitValues27);
			intent.putExtra("unit calc", unitOther.unitCalc27);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 28:
			intent.putExtra("unit names", unitOther.unitNames28);
			intent.putExtra("unit values", unitOther.unitValues28);
			intent.putExtra("unit calc", unitOther.unitCalc28);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 29:
			intent.putExtra("unit names", unitOther.unitNames29);
			intent.putExtra("unit values", unitOther.unitValues29);
			intent.putExtra("unit calc", unitOther.unitCalc29);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 30:
			intent.putExtra("unit names", unitOther.unitNames30);
			intent.putExtra("unit values", unitOther.unitValues30);
			intent.putExtra("unit calc", unitOther.unitCalc30);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 31:
			intent.putExtra("unit names", unitOther.unitNames31);
			intent.putExtra("unit values", unitOther.unitValues31);
			intent.putExtra("unit calc", unitOther.unitCalc31);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 32:
			intent.putExtra("unit names", unitOther.unitNames32);
			intent.putExtra("unit values", unitOther.unitValues32);
			intent.putExtra("unit calc", unitOther.unitCalc32);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 33:
			intent.putExtra("unit names", unitOther.unitNames33);
			intent.putExtra("unit values", unitOther.unitValues33);
			intent.putExtra("unit calc", unitOther.unitCalc33);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 34:
			// All five extras go to the system together in one binder transaction. The combined
			// size of a row's three tables is therefore bounded by the binder buffer limit.
			intent.putExtra("unit names", unitOther.unitNames34);
			intent.putExtra("unit values", unitOther.unitValues34);
			intent.putExtra("unit calc", unitOther.unitCalc34);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 35:
			intent.putExtra("unit names", unitOther.unitNames35);
			intent.putExtra("unit values", unitOther.unitValues35);
			intent.putExtra("unit calc", unitOther.unitCalc35);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 36:
			intent.putExtra("unit names", unitOther.unitNames36);
			intent.putExtra("unit values", unitOther.unitValues36);
			intent.putExtra("unit calc", unitOther.unitCalc36);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 37:
			intent.putExtra("unit names", unitOther.unitNames37);
			intent.putExtra("unit values", unitOther.unitValues37);
			intent.putExtra("unit calc", unitOther.unitCalc37);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 38:
			intent.putExtra("unit names", unitOther.unitNames38);
			intent.putExtra("unit values", unitOther.unitValues38);
			intent.putExtra("unit calc", unitOther.unitCalc38);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 39:
			intent.putExtra("unit names", unitOther.unitNames39);
			intent.putExtra("unit values", unitOther.unitValues39);
			intent.putExtra("unit calc", unitOther.unitCalc39);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 40:
			intent.putExtra("unit names", unitOther.unitNames40);
			intent.putExtra("unit values", unitOther.unitValues40);
			intent.putExtra("unit calc", unitOther.unitCalc40);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 41:
			intent.putExtra("unit names", unitOther.unitNames41);
			intent.putExtra("unit values", unitOther.unitValues41);
			intent.putExtra("unit calc", unitOther.unitCalc41);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 42:
			// For row 42 the converter receives unitNames42, unitValues42 and unitCalc42 together
			// with titles[42] and pos 42. In every numbered case, the title index and pos equal
			// the case label.
			intent.putExtra("unit names", unitOther.unitNames42);
			intent.putExtra("unit values", unitOther.unitValues42);
			intent.putExtra("unit calc", unitOther.unitCalc42);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 43:
			intent.putExtra("unit names", unitOther.unitNames43);
			intent.putExtra("unit values", unitOther.unitValues43);
			intent.putExtra("unit calc", unitOther.unitCalc43);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 44:
			intent.putExtra("unit names", unitOther.unitNames44);
			intent.putExtra("unit values", unitOther.unitValues44);
			intent.putExtra("unit calc", unitOther.unitCalc44);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 45:
			intent.putExtra("unit names", unitOther.unitNames45);
			intent.putExtra("unit values", unitOther.unitValues45);
			intent.putExtra("unit calc", unitOther.unitCalc45);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 46:
			intent.putExtra("unit names", unitOther.unitNames46);
			intent.putExtra("unit values", unitOther.unitValues46);
			intent.putExtra("unit calc", unitOther.unitCalc46);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 47:
			intent.putExtra("unit names", unitOther.unitNames47);
			intent.putExtra("unit values", unitOther.unitValues47);
			intent.putExtra("unit calc", unitOther.unitCalc47);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 48:
			intent.putExtra("unit names", unitOther.unitNames48);
			intent.putExtra("unit values", unitOther.unitValues48);
			intent.putExtra("unit calc", unitOther.unitCalc48);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 49:
			intent.putExtra("unit names", unitOther.unitNames49);
			intent.putExtra("unit values", unitOther.unitValues49);
			intent.putExtra("unit calc", unitOther.unitCalc49);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 50:
			intent.putExtra("unit names", unitOther.unitNames50);
			intent.putExtra("unit values", unitOther.unitValues50);
			intent.putExtra("unit calc", unitOther.unitCalc50);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 51:
			intent.putExtra("unit names", unitOther.unitNames51);
			intent.putExtra("unit values", unitOther.unitValues51);
			intent.putExtra("unit calc", unitOther.unitCalc51);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 52:
			intent.putExtra("unit names", unitOther.unitNames52);
			intent.putExtra("unit values", unitOther.unitValues52);
			intent.putExtra("unit calc", unitOther.unitCalc52);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 53:
			intent.putExtra("unit names", unitOther.unitNames53);
			intent.putExtra("unit values", unitOther.unitValues53);
			intent.putExtra("unit calc", unitOther.unitCalc53);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 54:
			intent.putExtra("unit names", unitOther.unitNames54);
			intent.putExtra("unit values", unitOther.unitValues54);
			intent.putExtra("unit calc", unitOther.unitCalc54);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 55:
			intent.putExtra("unit names", unitOther.unitNames55);
			intent.putExtra("unit values", unitOther.unitValues55);
			intent.putExtra("unit calc", unitOther.unitCalc55);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 56:
			intent.putExtra("unit names", unitOther.unitNames56);
			intent.putExtra("unit values", unitOther.unitValues56);
			intent.putExtra("unit calc", unitOther.unitCalc56);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 57:
			intent.putExtra("unit names", unitOther.unitNames57);
			intent.putExtra("unit values", unitOther.unitValues57);
			intent.putExtra("unit calc", unitOther.unitCalc57);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 58:
			intent.putExtra("unit names", unitOther.unitNames58);
			intent.putExtra("unit values", unitOther.unitValues58);
			intent.putExtra("unit calc", unitOther.unitCalc58);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 59:
			intent.putExtra("unit names", unitOther.unitNames59);
			intent.putExtra("unit values", unitOther.unitValues59);
			intent.putExtra("unit calc", unitOther.unitCalc59);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 60:
			intent.putExtra("unit names", unitOther.unitNames60);
			intent.putExtra("unit values", unitOther.unitValues60);
			intent.putExtra("unit calc", unitOther.unitCalc60);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 61:
			intent.putExtra("unit names", unitOther.unitNames61);
			// A reader that fetches "unit values" with a getter of a different type gets null back
			// instead of the table, so the getter's type must match the type put here.
			intent.putExtra("unit values", unitOther.unitValues61);
			intent.putExtra("unit calc", unitOther.unitCalc61);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 62:
			intent.putExtra("unit names", unitOther.unitNames62);
			intent.putExtra("unit values", unitOther.unitValues62);
			intent.putExtra("unit calc", unitOther.unitCalc62);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 63:
			intent.putExtra("unit names", unitOther.unitNames63);
			intent.putExtra("unit values", unitOther.unitValues63);
			intent.putExtra("unit calc", unitOther.unitCalc63);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 64:
			intent.putExtra("unit names", unitOther.unitNames64);
			intent.putExtra("unit values", unitOther.unitValues64);
			intent.putExtra("unit calc", unitOther.unitCalc64);
			intent.putExtra("title", unitOther.titles[i]);
			// A case that left out startActivity would still fill the Intent but open nothing.
			// That filled Intent is dropped when onItemClick returns.
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 65:
			intent.putExtra("unit names", unitOther.unitNames65);
			intent.putExtra("unit values", unitOther.unitValues65);
			intent.putExtra("unit calc", unitOther.unitCalc65);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 66:
			intent.putExtra("unit names", unitOther.unitNames66);
			intent.putExtra("unit values", unitOther.unitValues66);
			intent.putExtra("unit calc", unitOther.unitCalc66);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 67:
			intent.putExtra("unit names", unitOther.unitNames67);
			intent.putExtra("unit values", unitOther.unitValues67);
			intent.putExtra("unit calc", unitOther.unitCalc67);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 68:
			intent.putExtra("unit names", unitOther.unitNames68);
			intent.putExtra("unit values", unitOther.unitValues68);
			intent.putExtra("unit calc", unitOther.unitCalc68);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 69:
			intent.putExtra("unit names", unitOther.unitNames69);
			intent.putExtra("unit values", unitOther.unitValues69);
			intent.putExtra("unit calc", unitOther.unitCalc69);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 70:
			intent.putExtra("unit names", unitOther.unitNames70);
			intent.putExtra("unit values", unitOther.unitValues70);
			intent.putExtra("unit calc", unitOther.unitCalc70);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 71:
			intent.putExtra("unit names", unitOther.unitNames71);
			intent.putExtra("unit values", unitOther.unitValues71);
			intent.putExtra("unit calc", unitOther.unitCalc71);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		case 72:
			intent.putExtra("unit names", unitOther.unitNames72);
			intent.putExtra("unit values", unitOther.unitValues72);
			intent.putExtra("unit calc", unitOther.unitCalc72);
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;

		// 73 is the highest label. A tap on row 74 or beyond goes to default and opens with set
		// 0's tables, even though titles[74] and pos 74 follow the real position.
		case 73:
			intent.putExtra("unit names", unitOther.unitNames73);
			intent.putExtra("unit values", unitOther.unitValues73);
			intent.putExtra("unit calc", unitOther.unitCalc73);
			// This read is the largest fixed index in the switch, so titles needs at least 74
			// entries for row 73 to open.
			intent.putExtra("title", unitOther.titles[i]);
			intent.putExtra("pos", i);
			unitOther.startActivity(intent);
			break;
		}

	}
}
