/*
 * Holds one expandable-list section: a name, a drawable resource id for its icon, and its list of
 * Child rows. The list is stored by reference, so later changes to it are seen by
 * AdapterExpandList's counts and lookups.
 */
package articulate.industrial.calculator.Nubolt_library;

import java.util.ArrayList;

public class Group {

    private String Name;
    private ArrayList<Child> Items;
    private int Image;

	public int getImage() {
		return Image;
	}
	public void setImage(int image) {
		Image = image;
	}
    public ArrayList<Child> getItems() {
        return Items;
    }
    public void setItems(ArrayList<Child> Items) {
        this.Items = Items;
    }
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }


}
