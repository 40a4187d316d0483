// Stand-in for the library's block of work that yields a result.
package functions;

public interface Block {
    Object call() throws Exception;
}
