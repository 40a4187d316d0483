// Stand-in for the library's function of two arguments.
package callbacks;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
