package articulate.industrial.calculator.Tank_Volume;

/**
 * Text and drawable resource id for one SpinnerAdapter row (the tank body list).
 */
public class ItemData {

    String text;
    Integer imageId;

    public ItemData(String text, Integer imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public Integer getImageId() {
        return imageId;
    }
}
