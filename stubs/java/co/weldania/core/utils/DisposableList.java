// Stand-in for the chat SDK's DisposableList: collects Disposables and disposes them together.
package co.weldania.core.utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DisposableList {
    private final List<Disposable> disposables = new ArrayList<>();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void dispose() {
        for (Disposable disposable : disposables) disposable.dispose();
        disposables.clear();
    }
}
