package base;

import androidx.fragment.app.Fragment;

/** The app's base fragment, which the recorder tab's Hilt base extends. */
public abstract class BaseFragment extends Fragment {
}
