/*
 * Holds one list entry: a name, an image source string, a description and a number, reachable
 * through public fields or getters and setters. RecycleAdapter shows fullname and description,
 * filters on fullname, and hides the picture when itemimage is an empty string.
 */
package articulate.industrial.calculator.Helping_class_Adapters;

public class Model_class {

    public String fullname;
    public String itemimage;
    public  String description;
    public  String number;

    /**
     * The shorter constructors fill the leading fields in this same order and leave the rest null.
     * The no-argument constructor leaves all four null.
     */
    public Model_class(String fullname, String itemimage, String description, String number) {
        super();
        this.fullname = fullname;
        this.itemimage = itemimage;
        this.description = description;
        this.number = number;
    }
    public Model_class(String fullname, String itemimage,String description) {
        super();
        this.fullname = fullname;
        this.itemimage = itemimage;
        this.description = description;
    }
    public Model_class(String fullname, String itemimage) {
        super();
        this.fullname = fullname;
        this.itemimage = itemimage;
    }
    public Model_class(String fullname) {
        super();
        this.fullname = fullname;
    }
    public Model_class() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getItemimage() {
        return itemimage;
    }

    public void setItemimage(String itemimage) {
        this.itemimage = itemimage;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
