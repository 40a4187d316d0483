/*
 * Writes one argument into the operation stack's slot for the top operation. A per-stack bitmask
 * rejects a second write to the same index, separately for int and object arguments.
 */
package app.ui;

import changes.OperationStack;
import runtime.RuntimeSupport;

public abstract class CallArgumentPusher {
    public static final void pushIntArgument(OperationStack $this$pushIntArgument, int index, int value) {
        // In Java, 1 << index wraps for index 32 and above, so the duplicate check only separates
        // indices below 32.
        int mask = 1 << index;
        if ((mask & $this$pushIntArgument.pushedIntMask) != 0) {
            RuntimeSupport.runtimeError("Already pushed argument " + $this$pushIntArgument.topOperation().intParamName(index));
            // runtimeError does not return
            throw null;
        }
        $this$pushIntArgument.pushedIntMask |= mask;
        // The top operation's arguments occupy the last intCount slots below intArgsTop; with
        // intArgsTop 5, intCount 2 and index 1, the value lands at offset 4.
        int offset = $this$pushIntArgument.intArgsTop - $this$pushIntArgument.topOperation().intCount + index;
        int[] intArgs = $this$pushIntArgument.intArgs;
        intArgs[offset] = value;
    }

    public static final void pushObjectArgument(OperationStack $this$pushObjectArgument, int index, Object value) {
        int mask = 1 << index;
        if ((mask & $this$pushObjectArgument.pushedObjectMask) != 0) {
            RuntimeSupport.runtimeError("Already pushed argument " + $this$pushObjectArgument.topOperation().objectParamName(index));
            // runtimeError does not return
            throw null;
        }
        $this$pushObjectArgument.pushedObjectMask |= mask;
        // Object arguments use the same layout, with objectArgsTop and objectCount.
        int offset = $this$pushObjectArgument.objectArgsTop - $this$pushObjectArgument.topOperation().objectCount + index;
        Object[] objectArgs = $this$pushObjectArgument.objectArgs;
        objectArgs[offset] = value;
    }
}
