/*
 * A plain holder for one saved history row; each field is package-visible and reached through a
 * getter and setter pair, with no checks on any value.
 */
package articulate.industrial.calculator.Metal;

/**
 * One saved calculation: its title, the date it was saved, the inputs line, two detail lines and
 * the result line.
 */
public class Contact {

    int _id;
    String _name;
    String _date;
    String _inputs;
    String _detay;
    String _detay2;
    String _sonuc;

    /**
     * An empty record, filled field by field through the setters; all strings start as null.
     */
    public Contact() {
    }

    /**
     * Leaves _id at 0; an id is set only through setID, so a record built here has none until that
     * is called.
     */
    public Contact(String name, String date, String inputs, String detay, String detay2, String sonuc) {
        this._name = name;
        this._date = date;
        this._inputs = inputs;
        this._detay = detay;
        this._detay2 = detay2;
        this._sonuc = sonuc;
    }

    public int getID() { return _id; }
    public void setID(int id) { _id = id; }
    public String getName() { return _name; }
    public void setName(String name) { _name = name; }
    public String getDate() { return _date; }
    public void setDate(String date) { _date = date; }
    public String getInputs() { return _inputs; }
    public void setInputs(String inputs) { _inputs = inputs; }
    public String getDetay() { return _detay; }
    public void setDetay(String detay) { _detay = detay; }
    public String getDetay2() { return _detay2; }
    public void setDetay2(String detay2) { _detay2 = detay2; }
    public String getSonuc() { return _sonuc; }
    public void setSonuc(String sonuc) { _sonuc = sonuc; }
}
