package app.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's sheets (the launcher's game options, ComposeFragment): a bottom sheet dialog.
 */
public abstract class BaseFragment extends BottomSheetDialogFragment {
}
