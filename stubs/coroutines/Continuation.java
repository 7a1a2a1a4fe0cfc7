// Stand-in: Kotlin's Continuation under the name TypedHolder uses (= continuations.Continuation).
package coroutines;

public interface Continuation extends continuations.Continuation {
}
