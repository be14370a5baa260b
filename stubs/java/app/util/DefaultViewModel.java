// Stand-in for androidx.fragment's FragmentManagerViewModel.
package app.util;

import androidx.lifecycle.ViewModel;

/**
 * Plain view model; the flag says whether its state is saved with the host's state.
 */
public final class DefaultViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public DefaultViewModel() {
        this(false);
    }

    public DefaultViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
