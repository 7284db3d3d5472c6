/*
 * Pairs one text label with one image resource id, read back through two getters by
 * SpinnerAdapter2 to fill spinner rows.
 */
package articulate.industrial.calculator.Tank_Volume;

public class ItemData2 {

    String text2;
    Integer imageId2;

    public ItemData2(String text2, Integer imageId2) {
        this.text2 = text2;
        this.imageId2 = imageId2;
    }

    public String getText2() {
        return text2;
    }

    public Integer getImageId2() {
        return imageId2;
    }
}
