/*
 * Lists the drafts stored under SaveClickListener's preferences key and rebuilds the adapter each
 * time the view is created or the fragment resumes. Each rebuild switches between the list and the
 * "No Drafts" message. A tap puts the draft's poster JSON in SharedState.draftJson before
 * MainActivity starts with extras marking the draft origin. A delete asks first, then removes the
 * matching entry from a freshly loaded list, deletes its image file and writes the list back as
 * JSON.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.NewDraftData;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * "Draft" page of the Saved tab: the drafts the editor kept (SaveClickListener), newest first.
 * A draft reopens in the editor through SharedState.draftJson; its menu deletes it.
 */
public final class DraftsFragment extends BaseFragment implements DraftListener {
    public RecyclerView list;
    public EmptyViewBinding emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.rvPoster);
        emptyView = EmptyViewBinding.bind(view.findViewById(R.id.tvEmpty));
        emptyView.tvEmpty.setText("No Drafts");
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onViewCreated, so the first display loads the drafts twice.
        refresh();
    }

    public void refresh() {
        // Skips refreshes before the view exists or after detach, where requireContext would
        // throw.
        if (list == null || getActivity() == null) {
            return;
        }
        ArrayList<NewDraftData> drafts = SaveClickListener.loadDrafts(requireContext());
        boolean empty = drafts.isEmpty();
        list.setAdapter(new MultiViewAdapter(requireActivity(), drafts, this));
        emptyView.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDraftItemClick(NewDraftData draft, int position) {
        // Set before the start so the editor finds the poster when it opens.
        SharedState.draftJson = draft.getPosterJson();
        startActivity(new Intent(requireActivity(), MainActivity.class)
                .putExtra("from this or that component", "extra is from draft fragment")
                .putExtra("activity started from fragment", true));
    }

    @Override
    public void onDraftItemMenuClick(NewDraftData draft, int position) {
        // requireContext is called again when Delete is pressed, not when the dialog is built.
        new AlertDialog.Builder(requireContext()).setTitle("Delete this draft?")
                .setPositiveButton("Delete", (dialog, which) -> delete(requireContext(), draft))
                .setNegativeButton("Cancel", null).show();
    }

    public void delete(Context context, NewDraftData draft) {
        // Reloads from storage instead of using the adapter's list, and matches by image path,
        // removing only the first match.
        ArrayList<NewDraftData> drafts = SaveClickListener.loadDrafts(context);
        for (int i = 0; i < drafts.size(); i++) {
            if (drafts.get(i).getImg().equals(draft.getImg())) {
                drafts.remove(i);
                break;
            }
        }
        // The image file is deleted even if no stored entry matched, and the delete result is not
        // checked.
        new File(draft.getImg()).delete();
        context.getSharedPreferences(SaveClickListener.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SaveClickListener.KEY, CommonUtilsKt.getGsonInstance().toJson(drafts)).apply();
        refresh();
    }
}
