/*
 * Checks generated UI helpers. These are cached vector icons and the command letters of their
 * single path, argument pushing into the top operation's slots, and eight call handlers that
 * reject a String value.
 */
package app.ui;

import static app.ui.CallArgumentPusher.*;
import static org.junit.Assert.*;

import changes.Operation;
import changes.OperationStack;
import dispatch.CallHandler;
import java.util.function.Supplier;
import org.junit.Test;
import vector.VectorIcon;

public class UiPartsTest {
    /**
     * Fetches the icon twice to show the getter caches one instance. It checks the shared 24 size,
     * the single path and its fill color, then returns the path's command letters joined in node
     * order.
     */
    private static String commands(Supplier<VectorIcon> getter, String name) {
        VectorIcon icon = getter.get();
        assertSame(icon, getter.get());
        assertEquals(name, icon.name);
        assertTrue(icon.width == 24 && icon.height == 24 && icon.viewportWidth == 24 && icon.viewportHeight == 24);
        assertEquals(1, icon.paths.size());
        assertEquals(0xFF000000L, icon.paths.get(0).fill.color);
        StringBuilder letters = new StringBuilder();
        icon.paths.get(0).nodes.forEach(n -> letters.append(n.command()));
        return letters.toString();
    }

    @Test
    public void iconsHoldEveryRecordedNodeAndAreCached() {
        assertEquals("MhlCCSSclvlLlZMCSSSZ", commands(SearchIcons::getSearch, "Filled.Search"));
        assertEquals("MLcLcvchcZMlLlLlZMvchvLLLZ", commands(PhotoLibraryIcons::getPhotoLibrary, "Filled.PhotoLibrary"));
        String qr = commands(QrCodeScannerIcons::getQrCodeScanner, "Filled.QrCodeScanner");
        // The QR icon is checked only by how many M and Z commands its path holds.
        assertEquals(18, qr.replaceAll("[^M]", "").length());
        assertEquals(15, qr.replaceAll("[^Z]", "").length());
    }

    @Test
    public void pushesArgumentsIntoTopOperationSlotsOnce() {
        OperationStack stack = new OperationStack();
        // The top operation's slots follow those of the operation below. That one has three int
        // slots and one object slot, so int slot 1 lands at 3 + 1 = 4 and object slot 0 lands at 1
        // + 0 = 1.
        stack.push(new Operation(new String[] {"a", "b", "c"}, new String[] {"x"}));
        stack.push(new Operation(new String[] {"from", "to"}, new String[] {"node"}));
        pushIntArgument(stack, 1, 7);
        pushObjectArgument(stack, 0, "v");
        assertEquals(7, stack.intArgs[4]);
        assertEquals("v", stack.objectArgs[1]);
        // A second push to the same slot fails with a message naming that slot's argument.
        assertEquals("Already pushed argument to", assertThrows(IllegalStateException.class,
                () -> pushIntArgument(stack, 1, 8)).getMessage());
        assertEquals("Already pushed argument node", assertThrows(IllegalStateException.class,
                () -> pushObjectArgument(stack, 0, "w")).getMessage());
    }

    @Test
    public void handlersLoadAndRejectEveryCall() {
        for (CallHandler h : new CallHandler[] {UnsupportedCallHandlerA.INSTANCE, UnsupportedCallHandlerB.INSTANCE,
                UnsupportedCallHandlerC.INSTANCE, UnsupportedCallHandlerD.INSTANCE, UnsupportedCallHandlerE.INSTANCE,
                UnsupportedCallHandlerF.INSTANCE, UnsupportedCallHandlerG.INSTANCE, UnsupportedCallHandlerH.INSTANCE}) {
            // Each handler fails with ClassCastException when given a String value.
            assertThrows(ClassCastException.class, () -> h.invoke("value", null));
        }
    }
}
