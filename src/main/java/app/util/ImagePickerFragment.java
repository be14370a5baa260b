package app.util;

import androidx.fragment.app.Fragment;

/**
 * A tab that picks an image for a new poster: PosterNavigator (2) takes the pick on to the size
 * preview (request 10).
 */
public class ImagePickerFragment extends Fragment {
}
