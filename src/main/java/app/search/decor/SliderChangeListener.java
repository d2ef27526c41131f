package app.search.decor;

/** A slider's new value. */
public interface SliderChangeListener {
    void onValueChanged(int value);
}
