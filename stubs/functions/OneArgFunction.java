// Stand-in for the composition library's function of one argument.
package functions;

public interface OneArgFunction {
    Object invoke(Object value);
}
