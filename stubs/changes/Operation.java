// Stand-in for the composition runtime's change operation: its int and object parameters, by name.
package changes;

public class Operation {
    public final int intCount;
    public final int objectCount;
    private final String[] intParamNames;
    private final String[] objectParamNames;

    public Operation(String[] intParamNames, String[] objectParamNames) {
        this.intParamNames = intParamNames;
        this.objectParamNames = objectParamNames;
        intCount = intParamNames.length;
        objectCount = objectParamNames.length;
    }

    public String intParamName(int index) {
        return intParamNames[index];
    }

    public String objectParamName(int index) {
        return objectParamNames[index];
    }
}
