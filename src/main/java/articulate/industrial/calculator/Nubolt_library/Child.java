/*
 * Holds one expandable-list child row: a name and a material string, both read with toString by
 * AdapterExpandList, and an image given as a drawable resource id.
 */
package articulate.industrial.calculator.Nubolt_library;

public class Child {

    private String Name;
    private String Material;
    private int Image;
    
    public int getImage() {
		return Image;
	}
	public void setImage(int image) {
		Image = image;
	}
	public String getMaterial() {
		return Material;
	}
	public void setMaterial(String material) {
		Material = material;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}



}
