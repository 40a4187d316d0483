// Stand-in for the composition runtime's stack of pending change operations and their arguments.
package changes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OperationStack {
    private final List<Operation> operations = new ArrayList<>();
    public int pushedIntMask;
    public int pushedObjectMask;
    public int intArgsTop;
    public int objectArgsTop;
    public int[] intArgs = new int[16];
    public Object[] objectArgs = new Object[16];

    /** Pushes the operation and reserves its argument slots, none of them pushed yet. */
    public void push(Operation operation) {
        operations.add(operation);
        intArgsTop += operation.intCount;
        objectArgsTop += operation.objectCount;
        if (intArgsTop > intArgs.length) intArgs = Arrays.copyOf(intArgs, intArgsTop * 2);
        if (objectArgsTop > objectArgs.length) objectArgs = Arrays.copyOf(objectArgs, objectArgsTop * 2);
        pushedIntMask = 0;
        pushedObjectMask = 0;
    }

    public Operation topOperation() {
        return operations.get(operations.size() - 1);
    }
}
