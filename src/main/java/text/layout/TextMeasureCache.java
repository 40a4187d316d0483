package text.layout;

// The shared instance that TextMeasure holds; its callers use no member of it.
public class TextMeasureCache {
}
