/*
 * Holds a named group with an int image value and a list of Child items. getItems returns the
 * stored list itself, which is null until setItems runs.
 */
package articulate.industrial.calculator.Pipefitting_library;

import java.util.ArrayList;

public class Group {
    private String Name ;
    private int Image ;
    private ArrayList<Child> Items ;

    public int getImage() {
        return Image;
    }

    public ArrayList<Child> getItems() {
        return Items;
    }

    public String getName() {
        return Name;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setItems(ArrayList<Child> items) {
        Items = items;
    }

    public void setName(String name) {
        Name = name;
    }
}
