/*
 * Holds the search screen's state as LiveData: translated labels, the attribute list, the specs
 * button label with a match count, and the demo-trial text and button state. A shared CardHolder
 * keeps the attribute selections, translations, spec groups and filtered specs. Each action reads
 * or changes that holder, then republishes the affected values. Attribute clicks update the holder
 * and recount matching specs. Button clicks are dispatched by view tag to back navigation,
 * filtered navigation, or clearing. getInfo sets nothing unless the holder's translations are
 * already valid.
 */
package ru.calbelia.birds_russia.views.search;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.AttrValue;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class SearchViewModel extends BaseViewModel {

    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> textLiveData;
    private final MutableLiveData<String> buttonSpecsLiveData;
    private final MutableLiveData<String> buttonHelpLiveData;
    private final MutableLiveData<String> buttonClearLiveData;
    private final MutableLiveData<List<Attr>> attrsLiveData;

    private final CardHolder holder;

    private final MutableLiveData<String> textPaidLiveData;
    /**
     * Carries the enabled flag and alpha the fragment applies to the specs button.
     */
    private final MutableLiveData<Container> buttonPaidLiveData;

    public SearchViewModel(            CacheRepository repository,
                                       DisposableManager manager,
                                       SchedulersProvider provider,
                                       PrefRepository prefs,
                                       CardHolder holder) {
        super(repository, manager, provider, prefs);
        this.holder = holder;
        titleLiveData = new MutableLiveData<>();
        textLiveData = new MutableLiveData<>();
        buttonSpecsLiveData = new MutableLiveData<>();
        buttonHelpLiveData = new MutableLiveData<>();
        buttonClearLiveData = new MutableLiveData<>();
        attrsLiveData = new MutableLiveData<>();
        textPaidLiveData = new MutableLiveData<>();
        buttonPaidLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getTextPaidLiveData(){
        return textPaidLiveData;
    }

    public LiveData<Container> getButtonPaidLiveData(){
        return buttonPaidLiveData;
    }

    public LiveData<String> getButtonSpecsLiveData(){
        return buttonSpecsLiveData;
    }

    public LiveData<String> getButtonHelpLiveData(){
        return buttonHelpLiveData;
    }

    public LiveData<String> getButtonClearLiveData(){
        return buttonClearLiveData;
    }

    public LiveData<List<Attr>> getAttrsLiveData() {
        return attrsLiveData;
    }

    public LiveData<String> getTextLiveData(){
        return textLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return  titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View view) {
        setBackground(view, R.string.guide_color_background_key, R.string.guide_color_background_default);
    }

    public void onClick(Attr attr, String id){
        // The list is republished and recounted only when CardHolder.updateAttr returns true.
        if (CardHolder.updateAttr(holder, attr)){
            List<Attr> list = CardHolder.getAttrList(holder);
            attrsLiveData.setValue(list);

            // Clicks reported with this id string refresh the list but skip recounting the
            // matching specs.
            if ("R.id.item_element_single".equals(id)) return;

            updateButtonSpec();
        }
    }

    public void onClick(View view) {
            if (view == null || view.getTag() == null) return;
            // Tags hold literal strings naming the view, not resource ids; a tag that is not a
            // String makes this cast throw.
            String tag = (String) view.getTag();
            switch (tag) {
                case "R.id.image_close":
                    Utils.navigateBack(view, R.id.fragment_home);
                    break;
                case "R.id.frame_button_specs":
                    // The demo try is counted and the holder is marked as filtered before
                    // navigating, so the destination sees the filtered state.
                    updateSearchPaidTrials(view);
                    CardHolder.setFilteredState(holder, true);
                    navigate(view, Utils.formatDeepLink("home_action"));
                    break;
                case  "R.id.frame_button_clear":
                    clearAttrs();
                    break;
            }
    }

    public void onClick(Activity activity) {
        Utils.navigateEmail(activity, prefs, holder);
    }

    /**
     * Exceptions here are only logged, and the list LiveData keeps its previous value.
     */
    private void updateAttrs(){
        try {
            List<Attr> list = CardHolder.getAttrList(holder);
            attrsLiveData.setValue(list);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The list is cleared before the recount, so updateFiltered sees no selection. It returns the
     * full size of group 0 and leaves the filtered list at the null just set.
     */
    private void clearAttrs(){
        try {
            CardHolder.clearAttrList(holder);
            CardHolder.setFilteredAll(holder, null);
            updateAttrs();
            updateButtonSpec();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * If the holder already has valid attributes, they are republished without a repository call.
     */
    public void getAttrs() {
        if (CardHolder.isValidAttrs(holder)){
            updateAttrs();
            return;
        }

        Disposable disposable = repository.getAttrs()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(list ->
                {
                    try {
                        // The loaded list is stored only if the holder is still empty, so a list
                        // placed there meanwhile, with its selections, is not overwritten.
                        if (holder.getAttrList() == null || holder.getAttrList().isEmpty()) {
                            holder.setAttrList(list);
                        }
                        updateAttrs();
                    } catch (Exception e) {
                        Timber.d(e);
                    }
                },
                        Timber::d);
        // The subscription is handed to the shared manager, which holds it so it can be disposed.
        manager.subscribe(disposable);
    }

    /**
     * True for null, empty, or all-zero values; for example, {3:0, 5:0} gives true and {3:0, 5:2}
     * gives false.
     */
    private boolean isNoAnySelection(Map<Integer, Integer> dictionary){
        if (dictionary == null || dictionary.isEmpty()) return true;

        for (Integer value : dictionary.values()){
            if (value != 0){
                return false;
            }
        }
        return true;
    }

    /**
     * Maps each attribute id to its selected value. Null entries are skipped, and for duplicate
     * ids the last one wins.
     */
    private Map<Integer, Integer> toMap(List<Attr> list){
        Map<Integer, Integer> map = new HashMap<>();
        if (list == null || list.isEmpty()) return map;
        for (int i = 0; i < list.size(); i++){
            Attr attr = list.get(i);
            if (attr != null){
                map.put(attr.getAttr(), attr.getSelected());
            }
        }
        return map;
    }

    /**
     * Counts the specs of group 0 that match every attribute in the dictionary; a selected value
     * of 0 accepts any value, but the spec must still carry that attribute. For example, with
     * {1:0, 2:3}, a spec with (1,5),(2,3) matches both and passes, while one with (1,5),(2,4)
     * matches one and fails. Matches are stored in the holder, and the count is returned. With no
     * selection, the full count is returned and nothing is stored. Any exception gives -1.
     */
    private int updateFiltered(List<Attr> attrs){
        try {
            List<Spec> specs = CardHolder.getGroup(holder, 0).getSpecs();

            Map<Integer, Integer> dictionary = toMap(attrs);

            if (isNoAnySelection(dictionary)){
                return specs.size();
            }

            List<Spec> filtered = new ArrayList<>();

            for (Spec spec : specs){
                if (spec == null || spec.getAttrs() == null) continue;

                Map<Integer, Boolean> map = new HashMap<>();

                for (AttrValue value : spec.getAttrs()){
                    int key = value.getAttr();
                    Integer selectedValue = dictionary.get(key);
                    // Negative attribute ids, and ids not in the dictionary, are ignored.
                    if (key < 0 || selectedValue == null) continue;
                    if (selectedValue == 0 || selectedValue.intValue() == value.getValue()){
                        map.put(key, true);
                    }
                }

                // Keys in map come only from the dictionary, so this passes only when every
                // dictionary key matched.
                if (map.size() >= dictionary.size()){
                    filtered.add(spec);
                }
            }

            CardHolder.setFilteredAll(holder, filtered);

            return filtered.size();
        } catch (Exception e) {
            Timber.d(e);
            return -1;
        }
    }

    private void updateButtonSpec(){
        int size = updateFiltered(CardHolder.getAttrList(holder));

        // Removes everything from the first colon on, together with the spaces before it. For
        // example, "Species : all" becomes "Species", and then "Species - 12".
        String  text = CardHolder.getTranslate(holder, prefs, "SPECS")
                .replaceAll("\\s*:.*$", "");

        text = String.format(Locale.ENGLISH, "%s - %d", text, size);

        buttonSpecsLiveData.setValue(text);
    }

    /**
     * A demo try is counted only for users with no payment access.
     */
    private void updateSearchPaidTrials(View view){
        if (prefs == null || view == null) return;
        if (prefs.getPaymentAccessAny()) return;
        prefs.updateGuideDemoTry(view.getContext());
    }

    /**
     * Paying users get nothing published here. In the waiting state, the wait text is filled with
     * the hours, and the button is disabled at alpha 0.7. Otherwise, the try text is filled with
     * the count, and the button is enabled at alpha 1.0. Locale.ENGLISH keeps the formatted digits
     * in ASCII.
     */
    private void updateSearchPaid(View view){
        if (prefs == null || view == null) return;
        if (prefs.getPaymentAccessAny()) return;

        Map<String, Map<String, String>> map = holder.getTranslateMap();
        PrefRepository.Container container = prefs.getContainer(view.getContext());
        String text = "";
        float alpha = 0.0f;

        if (container == null) return;
        if (container.isTryState()){
            alpha = 0.7f;
            text =  CardHolder.getTranslate(map, prefs, "GUIDE_DEMO_WAIT");
            text = String.format(Locale.ENGLISH, text, container.getHours());
        } else {
            alpha = 1.0f;
            text =  CardHolder.getTranslate(map, prefs, "GUIDE_DEMO_TRY");
            text = String.format(Locale.ENGLISH, text, container.getCount());
        }

        textPaidLiveData.setValue(text);
        buttonPaidLiveData.setValue(new Container(!container.isTryState(), alpha ));
    }

    /**
     * Nothing is set unless translations are valid. Labels are set first, then the spec count,
     * then the paid state; any exception stops the remaining steps and is only logged.
     */
    private void updateInfo(View view){
        try {
            if (!CardHolder.isValidTranslates(holder) || prefs == null || view == null) return;
            Map<String, Map<String, String>> map = holder.getTranslateMap();
            titleLiveData.setValue(CardHolder.getTranslate(map, prefs, "SEARCH_ENGINE"));
            textLiveData.setValue(CardHolder.getTranslate(map, prefs, "SELECT"));
            buttonHelpLiveData.setValue(CardHolder.getTranslate(map, prefs, "HELP"));
            buttonClearLiveData.setValue(CardHolder.getTranslate(map, prefs, "CLEAR_FORM"));
            updateButtonSpec();
            updateSearchPaid(view);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getInfo(View view){
        updateInfo(view);
    }

    public void navigate(View view, String deepLink){
        // If Utils.navigate runs this callback, the deep link is published on messageLiveData.
        Utils.navigate(view, deepLink, () -> {
            messageLiveData.setValue(deepLink);
        });
    }

    /**
     * Creates SearchViewModel with the holder added to the base dependencies. isAssignableFrom
     * also accepts a request for a supertype such as ViewModel; any other class throws
     * IllegalArgumentException.
     */
    public static class Factory extends BaseViewModel.Factory {
        private final CardHolder holder;

        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       CardHolder holder) {
            super(repository, manager, provider, prefs);
            this.holder = holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SearchViewModel.class)) {
                return (T) new SearchViewModel(repository, manager, provider, prefs, holder);
            }
            throw new IllegalArgumentException();
        }
    }

    public interface Action {
        void apply(boolean isButton);
    }

    /**
     * An immutable pair of the enabled flag and alpha, read by the fragment for the specs button.
     */
    public static class Container{
        private final boolean enable;
        private final float alpha;

        public  Container(boolean enable, float alpha){
            this.enable = enable;
            this.alpha = alpha;
        }

        public boolean isEnable() {
            return enable;
        }

        public float getAlpha() {
            return alpha;
        }
    }
}
