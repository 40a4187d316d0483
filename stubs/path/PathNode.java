// Stand-in for the vector graphics library's path node: one command of a path.
package path;

/** A path command by its SVG letter (lower case for a relative form) with its arguments. */
public record PathNode(char command, float[] args) {
}
