/*
 * Holds an item's name, material, standard and int image value through plain accessors with no
 * checks; unset strings stay null and Image stays 0.
 */
package articulate.industrial.calculator.Pipefitting_library;

public class Child {
    private String Name;
    private String Material;
    private int Image;
    private String Standard;

    public int getImage() {
        return Image;
    }

    public String getMaterial() {
        return Material;
    }

    public String getName() {
        return Name;
    }

    public String getStandard() {
        return Standard;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setMaterial(String material) {
        Material = material;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }
}
