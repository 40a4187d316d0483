/*
 * Writes one argument into the operation stack's slot for the top operation. A per-stack bitmask
 * rejects a second write to the same index, separately for int and object arguments.
 */
package app.ui;

import changes.OperationStack;
import runtime.RuntimeSupport;

public abstract class CallArgumentPusher {
    public static final void pushIntArgument(OperationStack stack, int index, int value) {
        // In Java, 1 << index wraps for index 32 and above, so the duplicate check only separates
        // indices below 32.
        int mask = 1 << index;
        if ((mask & stack.pushedIntMask) != 0) {
            RuntimeSupport.runtimeError("Already pushed argument " + stack.topOperation().intParamName(index));
            // runtimeError does not return
            throw null;
        }
        stack.pushedIntMask |= mask;
        // The top operation's arguments occupy the last intCount slots below intArgsTop; with
        // intArgsTop 5, intCount 2 and index 1, the value lands at offset 4.
        int offset = stack.intArgsTop - stack.topOperation().intCount + index;
        stack.intArgs[offset] = value;
    }

    public static final void pushObjectArgument(OperationStack stack, int index, Object value) {
        int mask = 1 << index;
        if ((mask & stack.pushedObjectMask) != 0) {
            RuntimeSupport.runtimeError("Already pushed argument " + stack.topOperation().objectParamName(index));
            // runtimeError does not return
            throw null;
        }
        stack.pushedObjectMask |= mask;
        // Object arguments use the same layout, with objectArgsTop and objectCount.
        int offset = stack.objectArgsTop - stack.topOperation().objectCount + index;
        stack.objectArgs[offset] = value;
    }
}
