// Stand-in for the runtime's callable: work that returns its result.
package runtime;

public interface Callable {
    Object call() throws Exception;
}
