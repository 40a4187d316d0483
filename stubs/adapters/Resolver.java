// Stand-in for the concurrency library's resolver: attaches a completer and returns a label for it.
package adapters;

public interface Resolver {
    Object attach(Completer completer);
}
