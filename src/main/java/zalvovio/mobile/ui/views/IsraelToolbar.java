/*
 * A custom toolbar view that inflates the israel_toolbar layout into itself and switches which of
 * its child views are shown according to a ToolbarTypes value. The title and initial type can come
 * from XML attributes. They are read before inflation and applied once the binding exists. Screens
 * then attach their own click handlers through the setters. Two toggles, isEdit and isVertical,
 * are flipped by the toolbar's own click handlers and reported to the caller's callback. The show
 * and hide helpers change single views, but a later setBackgroundType call can undo them for the
 * views its case sets.
 */
package zalvovio.mobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import zalvovio.mobile.R;
import zalvovio.mobile.databinding.IsraelToolbarBinding;
import zalvovio.mobile.models.ToolbarTypes;
import zalvovio.mobile.models.interfaces.OnToolbarEditClicked;
import zalvovio.mobile.models.interfaces.OnToolbarListStyleClicked;
import zalvovio.mobile.models.interfaces.OnToolbarSearchListener;
import zalvovio.mobile.tools.AttrsHelper;
import zalvovio.mobile.tools.SettingManager;

public class IsraelToolbar extends LinearLayout {

    /**
     * Toggled by the listeners from setEditClick and setEditProfileClick. Changing it directly
     * does not update the edit label, so the next click flips from whatever value it holds.
     */
    public boolean isEdit = false;
    /**
     * True while the icon_2_view image is shown. It is flipped by the setChange2or4 click listener
     * or set outright by setChange2or4(boolean).
     */
    public boolean isVertical = false;
    /**
     * Starts as MAIN, is replaced by the XML attribute if one is given, and is overwritten on
     * every setBackgroundType call.
     */
    private ToolbarTypes currentType = ToolbarTypes.MAIN;

    /**
     * Created in initRate during construction. Every other method reads it, so none can run before
     * a constructor finishes.
     */
    private IsraelToolbarBinding binding;
    private String title = null;
    /**
     * Used only to choose the mirrored back arrow in arrowOrMenuListener.
     */
    private SettingManager settings;

    /**
     * Without attributes the title stays null and the type stays MAIN.
     */
    public IsraelToolbar(Context context) {
        super(context);
        initRate(null, context);
    }

    public IsraelToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRate(attrs, context);
    }

    public IsraelToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRate(attrs, context);
    }

    /**
     * Returns the search field itself, so callers can read or listen to its text directly.
     */
    public EditText getSearchEdit(){
        return binding.searchEdit;
    }

    /**
     * Attributes are read before inflation because setBackgroundType, called at the end, needs
     * both the binding and the type that was read.
     */
    private void initRate(final AttributeSet attrs, final Context context) {

        if (attrs != null) {
            final TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.IsraelToolbar, 0, 0);

            // Indexes 0 and 1 are positions in the R.styleable.IsraelToolbar attribute array. If
            // the title attribute is absent, getString returns null and the layout's own text is
            // kept.
            title = a.getString(0);
            // If the type attribute is absent, MAIN's value is the default, so the toolbar falls
            // back to MAIN.
            currentType = ToolbarTypes.getById(a.getInt(1, ToolbarTypes.MAIN.getValue()));
            // The TypedArray goes back to the framework pool, so it must not be read after this.
            a.recycle();
        }

        // Passing this as the root attaches the layout's children to this LinearLayout, and bind
        // then looks up the child views by ID.
        binding = IsraelToolbarBinding.bind(inflate(getContext(), R.layout.israel_toolbar, this));
        final View view = binding.getRoot();
        settings = new SettingManager(getContext());

        if (title != null) {
            binding.titleText.setText(title);
        }
        // Setting a listener makes the container clickable, so taps on the toolbar are consumed
        // there instead of reaching views behind it.
        binding.mainContainer.setOnClickListener(v -> {
            // intentionally empty
        });

        setBackgroundType(currentType);
        // setElevation takes pixels, so this is 10 px, not 10 dp.
        setElevation(10);
    }


    /**
     * A null adapter or one with zero items hides the year container. The click listener goes on
     * the container, not on the spinner.
     */
    public void setSpinnerAdapter(final ArrayAdapter<String> aAdapter, final OnClickListener aClick) {
        if (aAdapter != null && aAdapter.getCount() > 0) {
            binding.openYearContainer.setVisibility(VISIBLE);
            binding.openYearContainer.setOnClickListener(aClick);
            binding.spinner.setAdapter(aAdapter);
        } else {
            binding.openYearContainer.setVisibility(GONE);
        }
    }

    /**
     * Returns the bell view so callers can change it directly. Its visibility is still reset by
     * setBackgroundType.
     */
    public ImageView bellBtn() {
        return binding.bellBtn;
    }

    /**
     * Changes only the image. Call it after arrowOrMenuListener, which sets the listener but also
     * replaces this image.
     */
    public void showLogoutMenu() {
        binding.menuBackBtn.setImageResource(R.drawable.icon_logout);
    }

    /**
     * Each call replaces the previous listener on the same button.
     */
    public void arrowOrMenuListener(final boolean aIsArrow, final OnClickListener aClick) {
        if (!aIsArrow) {
            binding.menuBackBtn.setImageResource(R.drawable.icon_menu);
        } else { // Hebrew layout uses the mirrored arrow
            if (settings.isHeb()) {
                binding.menuBackBtn.setImageResource(R.drawable.rotated_backarrow);
            } else {
                binding.menuBackBtn.setImageResource(R.drawable.icon_back_arrow);
            }
        }
        binding.menuBackBtn.setOnClickListener(aClick);
    }

    /**
     * Shares the search button with searchScreenAction, so whichever was called last decides what
     * a tap does. The listener must be non-null, because it is only called at click time.
     */
    public void openSearchListener(final OnClickListener onClickListener) {
        binding.searchBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                onClickListener.onClick(v);
            }
        });
    }

    /**
     * A search tap sends the current text of the search field. The close button only clears that
     * text; it does not hide the search container.
     */
    public void searchScreenAction(final OnToolbarSearchListener onClickListener) {
        binding.searchBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                onClickListener.onSearchPressed(binding.searchEdit.getText().toString());
            }
        });

        binding.closeSearchMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                binding.searchEdit.setText("");
            }
        });
    }

    /**
     * Replaces any title from XML. Whether the text is visible depends on the current type.
     */
    public void setTitle(final String aTitle) {
        binding.titleText.setText(aTitle);
    }


    /**
     * Only the SEARCH case calls this. Nothing in this class hides searchContainer again.
     */
    private void openSearch() {
        binding.titleText.setVisibility(GONE);
        binding.mainLogo.setVisibility(GONE);

        binding.searchContainer.setVisibility(VISIBLE);
    }

    /**
     * Each case sets visibility only for the views it names. Views it leaves out keep their
     * earlier state. For example, searchContainer stays visible after SEARCH, scheduleBtn stays
     * visible after LIVE, and FAQ, PROFILE and FORGOT_PASSWORD keep the previous background.
     */
    public void setBackgroundType(final ToolbarTypes aType) {
        currentType = aType;
        switch (aType) {
            case MAIN:
                // MAIN uses a flat color from the theme, while the smaller types use a drawable
                // resolved from a theme attribute.
                int color = AttrsHelper.getColorFromAttr(getContext(), R.attr.toolbar_default_color);
                binding.mainContainer.setBackgroundColor(color);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(GONE);
                binding.titleText.setVisibility(GONE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.mainLogo.setVisibility(VISIBLE);
                break;
            case EDITABLE:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(VISIBLE);
                binding.change2Or4.setVisibility(VISIBLE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case SIMPLE:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case FAQ:
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case INVOICE:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                // INVOICE is the only case that hides the year container; every other case leaves
                // it as setSpinnerAdapter left it.
                binding.openYearContainer.setVisibility(GONE);
                break;
            case TITLE_SEARCH:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case PROFILE:
                binding.mainLogo.setVisibility(VISIBLE);
                binding.titleText.setVisibility(GONE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                break;
            // SEARCH hides the title and logo and opens the search container.
            case SEARCH:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.bellBtn.setVisibility(GONE);
                binding.titleText.setVisibility(GONE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.mainLogo.setVisibility(GONE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.searchContainer.setVisibility(VISIBLE);
                openSearch();
                break;
            case BROADCAST:
                // A null background lets whatever lies behind the toolbar show through.
                binding.mainContainer.setBackground(null);
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(VISIBLE);
                break;
            case LIVE:
                binding.mainContainer.setBackground(null);
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(VISIBLE);
                // LIVE is the only case that makes the schedule button visible; hideSchedule
                // removes it.
                binding.scheduleBtn.setVisibility(VISIBLE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case FORGOT_PASSWORD:
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case FAVORITE:
                binding.mainContainer.setBackground(null);
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(VISIBLE);
                binding.change2Or4.setVisibility(VISIBLE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case VOD:
                binding.mainContainer.setBackground(null);
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case VOD_SUB:
                binding.mainContainer.setBackground(null);
                binding.mainLogo.setVisibility(GONE);
                binding.titleText.setVisibility(VISIBLE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(VISIBLE);
                binding.bellBtn.setVisibility(GONE);
                break;
            case VERIFICATION:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.mainLogo.setVisibility(VISIBLE);
                // The logo image set here is kept afterwards, so MAIN, PROFILE and UPDATE also
                // show this image if they come after VERIFICATION.
                binding.mainLogo.setImageResource(R.drawable.ic_logo_israel_radio_white);
                binding.titleText.setVisibility(GONE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                break;

            case UPDATE:
                binding.mainContainer.setBackgroundResource(AttrsHelper.getDrawableIdFromAttr(getContext(), R.attr.toolbar_small_bg));
                binding.mainLogo.setVisibility(VISIBLE);
                binding.searchBtn.setVisibility(GONE);
                binding.bellBtn.setVisibility(GONE);
                binding.titleText.setVisibility(GONE);
                binding.editSaveText.setVisibility(GONE);
                binding.change2Or4.setVisibility(GONE);
                break;

        }

    }

    public void setScheduleClickListener(final OnClickListener onClickListener) {
        binding.scheduleBtn.setOnClickListener(onClickListener);
    }

    public void setBellClickListener(final OnClickListener onClickListener) {
        binding.bellBtn.setOnClickListener(onClickListener);
    }


    /**
     * Each tap flips isEdit and the label, then reports the new value. For example, starting with
     * isEdit false, a tap sets it to true, shows close_edit and calls onEditPressed(true).
     */
    public void setEditClick(final OnToolbarEditClicked onClickListener) {
        binding.editSaveText.setOnClickListener(view -> {
            if (isEdit) {
                isEdit = false;
                binding.editSaveText.setText(getContext().getString(R.string.editing));
            } else {
                isEdit = true;
                binding.editSaveText.setText(getContext().getString(R.string.close_edit));
            }
            onClickListener.onEditPressed(isEdit);
        });
    }

    /**
     * Works the same as setEditClick, but the open-edit label is cancel. Both methods set the
     * listener on the same view, so the last call wins.
     */
    public void setEditProfileClick(final OnToolbarEditClicked onClickListener) {
        binding.editSaveText.setOnClickListener(view -> {
            if (isEdit) {
                isEdit = false;
                binding.editSaveText.setText(getContext().getString(R.string.editing));
            } else {
                isEdit = true;
                binding.editSaveText.setText(getContext().getString(R.string.cancel));
            }
            onClickListener.onEditPressed(isEdit);
        });
    }

    /**
     * Each tap flips isVertical and the icon, then reports the new value. For example, starting
     * with isVertical false, a tap sets it to true, shows icon_2_view and calls
     * onToolbarListStyleClicked(true).
     */
    public void setChange2or4(final OnToolbarListStyleClicked onToolbarListStyleClicked) {
        binding.change2Or4.setOnClickListener(view -> {
            if (isVertical) {
                isVertical = false;
                binding.change2Or4.setImageResource(R.drawable.icon_4_view);
            } else {
                isVertical = true;
                binding.change2Or4.setImageResource(R.drawable.icon_2_view);
            }
            onToolbarListStyleClicked.onToolbarListStyleClicked(isVertical);
        });
    }

    /**
     * Sets the state and icon without calling any callback, so a screen can restore a saved layout
     * choice when it opens.
     */
    public void setChange2or4(final boolean aIsVertical) {
        if (aIsVertical) {
            binding.change2Or4.setImageResource(R.drawable.icon_2_view);
            isVertical = true;
        } else {
            binding.change2Or4.setImageResource(R.drawable.icon_4_view);
            isVertical = false;
        }
    }

    public void hideChange2or4() {
        binding.change2Or4.setVisibility(GONE);
    }

    public void showChange2or4() {
        binding.change2Or4.setVisibility(VISIBLE);
    }

    public void hideSchedule() {
        binding.scheduleBtn.setVisibility(GONE);
    }

    /**
     * setBackgroundType never changes updateText, so it stays visible across type changes until
     * hideUpdateIcon is called.
     */
    public void showUpdateIcon(final OnClickListener aOnClickListener) {
        binding.updateText.setVisibility(VISIBLE);
        binding.updateText.setOnClickListener(aOnClickListener);
    }

    public void hideUpdateIcon() {
        binding.updateText.setVisibility(GONE);
    }

    /**
     * A later setBackgroundType to EDITABLE or FAVORITE makes the edit text visible again.
     */
    public void hideEdit() {
        binding.editSaveText.setVisibility(GONE);
    }

    public void showEdit() {
        binding.editSaveText.setVisibility(VISIBLE);
    }

    /**
     * A later setBackgroundType to any type that shows the search button makes it visible again.
     */
    public void hideSearch() {
        binding.searchBtn.setVisibility(GONE);
    }

    /**
     * A click listener for the toolbar's buttons, such as the one arrowOrMenuListener takes.
     */
    public interface IsraelToolbarInterface extends OnClickListener {
    }
}
