package nav;

import callbacks.TwoArgFunction;
import navigation.RouteController;
import results.NoResult;
import runtime.Writer;
import state.MutableStateHolder;

/**
 * The content of a route of the auth graph, composed with the writer and the route's back-stack
 * entry. Its screens are not part of the app yet, so each shows its route and arguments.
 */
public final class AuthRouteContent implements TwoArgFunction {
   public final RouteController host;
   public final MutableStateHolder flag;
   public final int index;

   public AuthRouteContent(RouteController host, MutableStateHolder flag, int index) {
      this.host = host;
      this.flag = flag;
      this.index = index;
   }

   @Override
   public Object invoke(Object composer, Object entry) {
      MainRouteContent.RouteScreen((RouteController.Entry) entry, (Writer) composer);
      return NoResult.INSTANCE;
   }
}
