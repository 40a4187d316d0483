// Stand-in for the library's block of work that yields a result; it is a runtime.Callable.
package functions;

public interface Block extends runtime.Callable {
}
