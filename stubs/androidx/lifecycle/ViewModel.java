// Stand-in for the lifecycle library's view model: state that outlives a composition.
package androidx.lifecycle;

public abstract class ViewModel {
}
