/*
 * Pairs one text label with one image resource id, read back through two getters by
 * SpinnerAdapter3 to fill spinner rows.
 */
package articulate.industrial.calculator.Tank_Volume;

public class ItemData3 {

    String text3;
    Integer imageId3;

    public ItemData3(String text3, Integer imageId3) {
        this.text3 = text3;
        this.imageId3 = imageId3;
    }

    public String getText3() {
        return text3;
    }

    public Integer getImageId3() {
        return imageId3;
    }
}
