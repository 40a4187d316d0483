// Stand-in for the background-work library's worker.
package workers;

public interface Worker {
    Object doWork() throws Exception;
}
