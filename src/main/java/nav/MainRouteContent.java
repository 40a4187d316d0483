package nav;

import app.ui.AccountScreens;
import callbacks.TwoArgFunction;
import functions.NoArgFunction;
import material.Components;
import navigation.NamedArgument;
import navigation.RouteController;
import results.NoResult;
import runtime.SlotMarkers;
import runtime.Writer;

/**
 * The content of a main route, composed with the writer and the route's back-stack entry. Index 8
 * is the account screen; the screens of the other indexes are not part of the app yet, so each
 * shows its route and arguments.
 */
public final class MainRouteContent implements TwoArgFunction {
   public final RouteController host;
   public final int index;

   public MainRouteContent(RouteController host, int index) {
      this.host = host;
      this.index = index;
   }

   @Override
   public Object invoke(Object composer, Object entry) {
      Writer writer = (Writer) composer;
      if (index != 8) {
         RouteScreen((RouteController.Entry) entry, writer);
         return NoResult.INSTANCE;
      }
      // Remembered, so that a later pass hands the account screen the same callbacks.
      NoArgFunction onLogout = remember(writer, () -> {
         host.navigate("auth_graph", true);
         return NoResult.INSTANCE;
      });
      NoArgFunction onOpenCartons = remember(writer, () -> {
         host.navigate("agent_cartons");
         return NoResult.INSTANCE;
      });
      AccountScreens.AccountScreen(onLogout, onOpenCartons, null, writer, 0);
      return NoResult.INSTANCE;
   }

   /** The plain screen of a route: its route, then each argument with its value. */
   static void RouteScreen(RouteController.Entry entry, Writer writer) {
      Components.text(entry.destination.route, writer);
      for (NamedArgument argument : entry.destination.arguments) {
         Components.text(argument.name + ": " + entry.arguments.get(argument.name), writer);
      }
   }

   private static NoArgFunction remember(Writer writer, NoArgFunction action) {
      Object value = writer.rememberedValue();
      if (value == SlotMarkers.empty) {
         value = action;
         writer.updateRememberedValue(value);
      }
      return (NoArgFunction) value;
   }
}
