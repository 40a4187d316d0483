/*
 * Builds the app's navigation graph as a function applied to a GraphBuilder. With mode 0 it first
 * runs a second instance in mode 1 against a nested builder to produce the auth graph and adds
 * that graph. It then registers the main screens. Any other mode registers only the auth screens.
 * Each screen gets a ComposableBlock wrapping a content object that receives the same host
 * controller, and routes with path or query placeholders get one argument entry per placeholder.
 */
package nav;

import args.ArgumentBuilder;

import composables.ComposableBlock;

import functions.OneArgFunction;

import helpers.ListHelpers;
import helpers.RouteRegistration;

import java.util.List;

import navgraph.AnimatedGraph;

import navigation.ArgType;
import navigation.ArgTypes;
import navigation.Argument;
import navigation.ArgumentSpec;
import navigation.Destination;
import navigation.GraphBuilder;
import navigation.NamedArgument;
import navigation.NavigatorRegistry;
import navigation.RouteController;

import results.NoResult;

import state.MutableStateHolder;

public final class AppNavGraph implements OneArgFunction {
   /**
    * 0 registers the main screens plus the nested auth graph; any other value registers only the
    * auth screens.
    */
   public final int mode;
   public final RouteController host;
   /**
    * Passed only to the auth screens' content objects and to the nested instance; the main screens
    * never receive it.
    */
   public final MutableStateHolder flag;

   public AppNavGraph(RouteController host, MutableStateHolder flag, int mode) {
      this.mode = mode;
      this.host = host;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be a GraphBuilder; anything else fails with a ClassCastException here.
      GraphBuilder builder = (GraphBuilder) receiver;
      switch (this.mode) {
         case 0: {
            // Nested "auth_graph" graph, filled in by the default case
            AppNavGraph authGraph = new AppNavGraph(this.host, this.flag, 1);
            // The nested builder is given the parent's own navigator registry, so both graphs use
            // the same navigators.
            NavigatorRegistry navigators = builder.navigators;
            GraphBuilder authBuilder = new GraphBuilder(navigators, "onboarding", "auth_graph");
            // Filled before build() so the built destination includes the auth screens.
            authGraph.invoke(authBuilder);
            Destination destination = authBuilder.build();
            // Only an AnimatedGraph carries these transition fields; any other destination type is
            // added unchanged.
            if (destination instanceof AnimatedGraph) {
               AnimatedGraph graph = (AnimatedGraph) destination;
               graph.enterTransition = null;
               graph.exitTransition = null;
               graph.popEnterTransition = null;
               graph.popExitTransition = null;
               graph.sizeTransform = null;
            }
            builder.destinations.add(destination);

            // Each content object gets the same host and an index that is unique within this case
            // (7 to 12, then 0 to 6). The last argument is 254 for every route here without
            // arguments and 252 for every route with an argument list, so keep that pairing when
            // adding a route.
            RouteRegistration.addScreen(builder, "sender_home", null, new ComposableBlock(-11523616, new MainRouteContent(this.host, 7), true), 254);
            RouteRegistration.addScreen(builder, "account", null, new ComposableBlock(-1010927415, new MainRouteContent(this.host, 8), true), 254);
            RouteRegistration.addScreen(builder, "new_package", null, new ComposableBlock(674972520, new MainRouteContent(this.host, 9), true), 254);

            // Each argument starts from a fresh ArgumentBuilder whose spec is read only after
            // prepare(); when the spec leaves the type null, ArgTypes.FALLBACK_TYPE is used
            // instead.
            ArgumentBuilder packageIdBuilder = new ArgumentBuilder(18);
            packageIdBuilder.prepare();
            ArgumentSpec packageIdSpec = packageIdBuilder.spec;
            ArgType packageIdType = packageIdSpec.type;
            ArgType fallbackType = ArgTypes.FALLBACK_TYPE;
            Argument packageIdArgument = new Argument(packageIdType == null ? fallbackType : packageIdType, packageIdSpec.nullable, packageIdSpec.hasDefault);
            // The name must match the {packageId} placeholder in the route below.
            List packageArgs = ListHelpers.listOf(new NamedArgument("packageId", packageIdArgument));
            RouteRegistration.addScreen(builder, "package_detail/{packageId}", packageArgs, new ComposableBlock(-1934094841, new MainRouteContent(this.host, 10), true), 252);

            ArgumentBuilder codeBuilder = new ArgumentBuilder(18);
            codeBuilder.prepare();
            ArgumentSpec codeSpec = codeBuilder.spec;
            // Set before the Argument is created, because the Argument takes these flags by value
            // at construction; code is a query parameter in the route, and these flags let it be
            // null or defaulted.
            codeSpec.nullable = true;
            codeSpec.hasDefault = true;
            ArgType codeType = codeSpec.type;
            Argument codeArgument = new Argument(codeType == null ? fallbackType : codeType, codeSpec.nullable, codeSpec.hasDefault);
            List codeArgs = ListHelpers.listOf(new NamedArgument("code", codeArgument));
            RouteRegistration.addScreen(builder, "public_tracking?code={code}", codeArgs, new ComposableBlock(-248194906, new MainRouteContent(this.host, 11), true), 252);

            RouteRegistration.addScreen(builder, "agent_reception", null, new ComposableBlock(1437705029, new MainRouteContent(this.host, 12), true), 254);
            RouteRegistration.addScreen(builder, "agent_cartons", null, new ComposableBlock(-1171362332, new MainRouteContent(this.host, 0), true), 254);

            ArgumentBuilder boxIdBuilder = new ArgumentBuilder(18);
            boxIdBuilder.prepare();
            ArgumentSpec boxIdSpec = boxIdBuilder.spec;
            ArgType boxIdType = boxIdSpec.type;
            Argument boxIdArgument = new Argument(boxIdType != null ? boxIdType : fallbackType, boxIdSpec.nullable, boxIdSpec.hasDefault);
            List boxArgs = ListHelpers.listOf(new NamedArgument("boxId", boxIdArgument));
            RouteRegistration.addScreen(builder, "carton_detail/{boxId}", boxArgs, new ComposableBlock(514537603, new MainRouteContent(this.host, 1), true), 252);

            RouteRegistration.addScreen(builder, "agent_arrivals", null, new ComposableBlock(-2094529758, new MainRouteContent(this.host, 2), true), 254);
            RouteRegistration.addScreen(builder, "agent_pickup", null, new ComposableBlock(-408629823, new MainRouteContent(this.host, 3), true), 254);
            RouteRegistration.addScreen(builder, "admin_staff", null, new ComposableBlock(1043487061, new MainRouteContent(this.host, 4), true), 254);
            RouteRegistration.addScreen(builder, "admin_supervision", null, new ComposableBlock(-1565580300, new MainRouteContent(this.host, 5), true), 254);
            RouteRegistration.addScreen(builder, "admin_packages", null, new ComposableBlock(120319635, new MainRouteContent(this.host, 6), true), 254);
            return NoResult.INSTANCE;
         }
         // Reached for mode 1 from the nested call above, and for any other non-zero mode.
         default: {
            // Auth content objects also receive the shared flag holder, with indexes 0 to 3.
            RouteRegistration.addScreen(builder, "onboarding", null, new ComposableBlock(186397108, new AuthRouteContent(this.host, this.flag, 0), true), 254);

            ArgumentBuilder emailBuilder = new ArgumentBuilder(18);
            emailBuilder.prepare();
            ArgumentSpec emailSpec = emailBuilder.spec;
            ArgType emailType = emailSpec.type;
            ArgType fallbackType = ArgTypes.FALLBACK_TYPE;
            Argument emailArgument = new Argument(emailType == null ? fallbackType : emailType, emailSpec.nullable, emailSpec.hasDefault);
            NamedArgument emailNamedArgument = new NamedArgument("email", emailArgument);

            ArgumentBuilder contextBuilder = new ArgumentBuilder(18);
            contextBuilder.prepare();
            ArgumentSpec contextSpec = contextBuilder.spec;
            ArgType contextType = contextSpec.type;
            ArgType resolvedContextType = contextType != null ? contextType : fallbackType;
            // Order follows the placeholders in the route: email first, then context.
            NamedArgument[] codeEntryArgs = new NamedArgument[2];
            codeEntryArgs[0] = emailNamedArgument;
            Argument contextArgument = new Argument(resolvedContextType, contextSpec.nullable, contextSpec.hasDefault);
            codeEntryArgs[1] = new NamedArgument("context", contextArgument);
            List codeEntryList = ListHelpers.listOfAll(codeEntryArgs);
            RouteRegistration.addScreen(builder, "code_entry/{email}/{context}", codeEntryList, new ComposableBlock(1384158493, new AuthRouteContent(this.host, this.flag, 1), true), 252);

            RouteRegistration.addScreen(builder, "choose_password", null, new ComposableBlock(347148092, new AuthRouteContent(this.host, this.flag, 2), true), 254);
            RouteRegistration.addScreen(builder, "totp_enroll", null, new ComposableBlock(-689862309, new AuthRouteContent(this.host, this.flag, 3), true), 254);
            return NoResult.INSTANCE;
         }
      }
   }
}
