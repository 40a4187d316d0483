/*
 * Drives the account screens inside a set-up MainActivity. Each test composes a block into a
 * FrameLayout through a Writer whose locals carry the activity as view-model owner. It then finds
 * views by their text, clicks them, and idles the main looper so that changes land before
 * asserting on the collected texts. Callbacks built by record and calls::add append to the shared
 * calls list, which records the order in which the screen invoked them.
 */
package app.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.MainActivity;
import app.account.AccountViewModel;
import app.account.PackageItemState;
import app.lambdas.TextLabel;
import callbacks.TwoArgFunction;
import com.colisbf.client.models.Currency;
import com.colisbf.client.models.Package;
import composables.ComposableBlock;
import functions.NoArgFunction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import owners.ViewModelOwnerLocal;
import runtime.LocalValueMap;
import runtime.Writer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Replaced when the first test recomposes from scratch; texts() and click always search
     * whichever root is current.
     */
    FrameLayout root;
    /**
     * Shared with each Writer; removing the owner entry is how a test takes the view-model owner
     * away.
     */
    LocalValueMap locals = new LocalValueMap();
    Writer writer;
    MainActivity owner;
    /**
     * Names and values passed to callbacks, in invocation order.
     */
    List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // The activity supplies both the Android context and the ViewModelStore that tests read
        // AccountViewModel back from.
        owner = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = new FrameLayout(owner);
        owner.setContentView(root);
        locals.put(ViewModelOwnerLocal.class, owner);
        writer = new Writer(root, locals);
    }

    NoArgFunction record(String name) {
        return () -> calls.add(name);
    }

    /**
     * Collects every TextView's text depth-first in child order, including EditText contents and
     * empty strings.
     */
    static void texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    List<String> texts() {
        List<String> all = new ArrayList<>();
        texts(root, all);
        return all;
    }

    /** Clicks the view whose own text, or whose first child's text, is text, then runs recompositions. */
    void click(String text) {
        View view = find(root, text);
        // Fails with the current texts when the view is missing or disabled, so a bad click
        // reports what was on screen instead of raising a null-pointer error.
        assertTrue(text + " not shown in " + texts(), view != null && view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first match in depth-first order. When a group's only child is a matching
     * TextView, the group is returned instead of the child, so click lands on the label's wrapper;
     * other matches return the TextView itself.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        if (group.getChildCount() == 1 && group.getChildAt(0) instanceof TextView && find(group.getChildAt(0), text) != null) return group;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void accountScreenEditsEmailAndCurrencyThroughTheDialog() {
        NoArgFunction onLogout = record("logout");
        NoArgFunction onOpenCartons = record("cartons");
        writer.compose((w, c) -> { AccountScreens.AccountScreen(onLogout, onOpenCartons, null, (Writer) w, 0); return null; });
        // Read from the activity's store under the class name after composing, so this is the
        // instance the screen works with.
        AccountViewModel viewModel = (AccountViewModel) owner.getViewModelStore().get(AccountViewModel.class.getName());
        // At the start the email is empty, the currency is XOF and the currency dialog is closed.
        assertTrue(texts().containsAll(List.of("Account", "Email: ", "Currency: XOF")));
        assertFalse(texts().contains("Choose a currency"));

        ((EditText) find(root, "")).setText("a@b.c");
        ShadowLooper.idleMainLooper();
        // Opening the dialog and then the current value XOF lists the currencies. Picking EUR and
        // confirming writes it to the view model and closes the dialog, and by then the typed
        // email also shows as saved.
        click("Change currency");
        click("XOF");
        click("EUR");
        click("Confirm");
        assertEquals(Currency.EUR, viewModel.userCurrency.getValue());
        assertTrue(texts().containsAll(List.of("Email: a@b.c", "Currency: EUR", "a@b.c")));
        assertFalse(texts().contains("Choose a currency"));

        // Cancel discards the USD choice, so the saved currency stays EUR.
        click("Change currency");
        click("XOF");
        click("USD");
        click("Cancel");
        assertTrue(texts().contains("Currency: EUR"));
        assertFalse(texts().contains("Choose a currency"));

        // Composed anew, the field starts empty; confirming a currency keeps the saved email.
        root = new FrameLayout(owner);
        owner.setContentView(root);
        writer = new Writer(root, locals);
        writer.compose((w, c) -> { AccountScreens.AccountScreen(onLogout, onOpenCartons, null, (Writer) w, 0); return null; });
        click("Change currency");
        click("XOF");
        click("USD");
        click("Confirm");
        // Indexes 3 to 6 hold the saved email label, the empty field, the save button and the
        // newly confirmed currency; confirming did not clear the saved email.
        assertEquals(List.of("Email: a@b.c", "", "Save email", "Currency: USD"), texts().subList(3, 7));

        // A pending delete id shows the deleting message once the looper runs.
        viewModel.pendingDeletePackageId.setValue("42");
        ShadowLooper.idleMainLooper();
        assertTrue(texts().contains("Deleting package 42"));
        // Cartons and Log out invoke their callbacks in click order, and logging out also empties
        // the stored email.
        click("Cartons");
        click("Log out");
        assertEquals(List.of("cartons", "logout"), calls);
        assertEquals("", viewModel.userEmail.getValue());
    }

    @Test
    public void secondPassWithSameCallbacksSkipsAndChangedOneNeedsAnOwner() {
        NoArgFunction onLogout = record("logout");
        NoArgFunction onOpenCartons = record("cartons");
        writer.compose((w, c) -> { AccountScreens.AccountScreen(onLogout, onOpenCartons, null, (Writer) w, 0); return null; });
        // With the owner removed, a second pass with identical callbacks still shows the screen. A
        // changed onLogout, however, makes the screen need the owner and fail with this message.
        locals.remove(ViewModelOwnerLocal.class);
        writer.compose((w, c) -> { AccountScreens.AccountScreen(onLogout, onOpenCartons, null, (Writer) w, 0); return null; });
        assertTrue(texts().contains("Currency: XOF"));
        IllegalStateException e = assertThrows(IllegalStateException.class, () ->
                writer.compose((w, c) -> { AccountScreens.AccountScreen(record("other"), onOpenCartons, null, (Writer) w, 0); return null; }));
        assertEquals("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner", e.getMessage());
    }

    @Test
    public void currencySelectorOpensItsMenuAndHandsOnTheChoiceRerunningOnlyItself() {
        // outerRuns counts how often the enclosing restart group body runs. outer[0] refers to
        // itself so it can register as that group's restart block.
        int[] outerRuns = {0};
        TwoArgFunction[] outer = new TwoArgFunction[1];
        outer[0] = (w, c) -> {
            Writer composer = (Writer) w;
            composer.startRestartGroup(7);
            outerRuns[0]++;
            AccountScreens.CurrencySelector(Currency.EUR, calls::add, composer, 0);
            composer.endRestartGroup().block = outer[0];
            return null;
        };
        writer.compose(outer[0]);
        assertEquals(List.of("EUR"), texts());
        // Clicking the current value opens a menu of XOF, EUR and USD after the selector's own
        // EUR. Choosing USD hands it to calls and closes the menu.
        click("EUR");
        assertEquals(List.of("EUR", "XOF", "EUR", "USD"), texts());
        click("USD");
        assertEquals(List.of(Currency.USD), calls);
        assertEquals(List.of("EUR"), texts());
        // Still 1: opening and closing the menu reran only the selector, never the enclosing
        // group.
        assertEquals(1, outerRuns[0]);
    }

    @Test
    public void groupKeepsItsViewsUnderTheSameKeyAndIsReplacedUnderAnother() {
        // Under the same key 1 the view is reused even though its text changes; under key 2 it is
        // replaced by a new view.
        writer.compose(new ComposableBlock(1, new TextLabel("one"), true));
        View first = root.getChildAt(0);
        writer.compose(new ComposableBlock(1, new TextLabel("two"), true));
        assertSame(first, root.getChildAt(0));
        writer.compose(new ComposableBlock(2, new TextLabel("two"), true));
        assertNotSame(first, root.getChildAt(0));
        assertEquals(List.of("two"), texts());
    }

    @Test
    public void packageItemShowsThePackageAndCallsItsActions() {
        Package pkg = new Package("42", "Shoes");
        // Open passes the package id, Edit passes the package object, and Delete runs its own
        // callback, giving that order in calls.
        writer.compose((w, c) -> { AccountScreens.PackageItem(pkg, true, PackageItemState.SHOWN, record("delete"), calls::add, calls::add, (Writer) w, 0); return null; });
        assertTrue(texts().contains("42: Shoes"));
        click("Open");
        click("Edit");
        click("Delete");
        assertEquals(List.of("42", pkg, "delete"), calls);

        // With the second argument false, Delete is still shown but disabled.
        writer.compose((w, c) -> { AccountScreens.PackageItem(pkg, false, PackageItemState.SHOWN, record("delete"), calls::add, calls::add, (Writer) w, 0); return null; });
        assertFalse(find(root, "Delete").isEnabled());
    }
}
