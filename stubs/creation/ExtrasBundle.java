// Stand-in for the lifecycle library's view-model creation extras, the root of the extras types.
package creation;

public abstract class ExtrasBundle {
}
