/*
 * Bundles five arrays in one object: questionlist, answerlist, the two-level choicelist,
 * explanlist and imagelist. They are open as public fields and through getters and setters. Each
 * constructor fills only some of them and leaves the rest null, so code reading an array must
 * check for null when the constructor used did not set it.
 */
package articulate.industrial.calculator.Helping_class_Adapters;

public class Model_class_retrofit{

    public String[] questionlist;
    public String[] answerlist;
    public String[][] choicelist;
    public String[] explanlist;
    public String[] imagelist;

    public Model_class_retrofit(String[] questionlist) {
        super();
        this.questionlist = questionlist;
    }

    public Model_class_retrofit(String[] questionlist, String[] answerlist,String[][] choicelist) {
        super();
        this.questionlist = questionlist;
        this.answerlist = answerlist;
        this.choicelist = choicelist;
    }

    public Model_class_retrofit(String[] questionlist,String[] answerlist,String[][] choicelist,String[] explanlist) {
        super();
        this.questionlist = questionlist;
        this.answerlist = answerlist;
        this.choicelist = choicelist;
        this.explanlist = explanlist;
    }

    /**
     * This constructor takes questionlist, choicelist, answerlist, imagelist, an order unlike the
     * others. Because answerlist and imagelist share a type, passing them in the wrong order still
     * compiles and stores each one in the other's field.
     */
    public Model_class_retrofit(String[] questionlist,String[][] choicelist,String[] answerlist,String[] imagelist) {
        super();
        this.questionlist = questionlist;
        this.answerlist = answerlist;
        this.choicelist = choicelist;
        this.imagelist = imagelist;
    }

    public Model_class_retrofit(String[] questionlist,String[] answerlist,String[][] choicelist,String[] explanlist,String[] imagelist) {
        super();
        this.questionlist = questionlist;
        this.answerlist = answerlist;
        this.choicelist = choicelist;
        this.explanlist = explanlist;
        this.imagelist = imagelist;
    }

    /**
     * Getters and setters pass the array references straight through, so changing an element of a
     * returned array changes this object's data.
     */
    public String[] getQuestionlist() {
        return questionlist;
    }

    public void setQuestionlist(String[] questionlist) {
        this.questionlist = questionlist;
    }

    public String[] getAnswerlist() {
        return answerlist;
    }

    public void setAnswerlist(String[] answerlist) {
        this.answerlist = answerlist;
    }

    public String[][] getChoicelist() {
        return choicelist;
    }

    public void setChoicelist(String[][] choicelist) {
        this.choicelist = choicelist;
    }

    public String[] getExplanlist() {
        return explanlist;
    }

    public void setExplanlist(String[] explanlist) {
        this.explanlist = explanlist;
    }

    public String[] getImagelist() {
        return imagelist;
    }

    public void setImagelist(String[] imagelist) {
        this.imagelist = imagelist;
    }
}
