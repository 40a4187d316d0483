// Stand-in for the composition library's function of no arguments.
package functions;

public interface NoArgFunction {
    Object invoke();
}
