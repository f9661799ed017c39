// Stand-in for the table view library's align.Alignment (not identified, not served by the Maven registry).
package align;

/** Horizontal alignment of a table cell's text. */
public enum Alignment {
    CENTER,
    LEFT,
    RIGHT
}
