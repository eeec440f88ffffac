/*
 * Binds the information screen to DmsInformationViewModel in both directions. Three auto-complete
 * fields show selectedCity, selectedLevel and selectedRisk, and inverse listeners write user edits
 * back into those LiveData. dmsDescription decides whether the download button is clickable and
 * sets its colours. A LiveData change or setViewModel sets a bit in mDirtyFlags, requestRebind
 * schedules executeBindings, and executeBindings recomputes only the expressions whose bits are
 * set. The next button is enabled, and accent-coloured, only when none of city, level and risk is
 * an empty string.
 */
package ru.selvetra.corpjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.selvetra.corpjournal.R;

public class FragmentDmsInformationBindingImpl extends FragmentDmsInformationBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only infoBtn is located by its view id, into slot 7. Slots 0 to 6 hold the views that carry
    // binding expressions; mapBindings finds those by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoBtn, 7);
  }
  /**
   * This is the root layout in slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This text view sits in slot 2, and its text colour follows dmsDescription.
   */
  @NonNull
  private final ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView mboundView2;
  /**
   * Runs when the text in citiesContainer changes and copies that text into
   * viewModel.selectedCity. If the view model or its selectedCity is null, the edit is dropped and
   * nothing is stored.
   */
  private InverseBindingListener citiesContainerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.selectedCity
      //         is viewModel.selectedCity.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(citiesContainer);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel viewModel = mViewModel;
      // viewModel.selectedCity != null
      boolean viewModelSelectedCityJavaLangObjectNull = false;
      // viewModel.selectedCity
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCity = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSelectedCity = viewModel.getSelectedCity();

        viewModelSelectedCityJavaLangObjectNull = (viewModelSelectedCity) != (null);
        if (viewModelSelectedCityJavaLangObjectNull) {




          // Setting the LiveData notifies the observer registered in slot 2. That sets bit 0x4
          // through onFieldChange and leads to a rebind that writes the value back into the field
          // and updates nextBtn.
          viewModelSelectedCity.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Follows the same pattern as the city listener, for levelsContainer and viewModel.selectedLevel
   * (slot 1, bit 0x2).
   */
  private InverseBindingListener levelsContainerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.selectedLevel
      //         is viewModel.selectedLevel.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(levelsContainer);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel viewModel = mViewModel;
      // viewModel.selectedLevel != null
      boolean viewModelSelectedLevelJavaLangObjectNull = false;
      // viewModel.selectedLevel
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedLevel = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSelectedLevel = viewModel.getSelectedLevel();

        viewModelSelectedLevelJavaLangObjectNull = (viewModelSelectedLevel) != (null);
        if (viewModelSelectedLevelJavaLangObjectNull) {




          viewModelSelectedLevel.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Follows the same pattern as the city listener, for risksContainer and viewModel.selectedRisk
   * (slot 3, bit 0x8).
   */
  private InverseBindingListener risksContainerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.selectedRisk
      //         is viewModel.selectedRisk.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(risksContainer);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel viewModel = mViewModel;
      // viewModel.selectedRisk != null
      boolean viewModelSelectedRiskJavaLangObjectNull = false;
      // viewModel.selectedRisk
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRisk = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSelectedRisk = viewModel.getSelectedRisk();

        viewModelSelectedRiskJavaLangObjectNull = (viewModelSelectedRisk) != (null);
        if (viewModelSelectedRiskJavaLangObjectNull) {




          viewModelSelectedRisk.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings walks the root view tree and fills an 8-slot array: tagged views go to their
   * numbered slots, and infoBtn goes to slot 7 by its id.
   */
  public FragmentDmsInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDmsInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed LiveData slots: dmsDescription 0, selectedLevel 1,
    // selectedCity 2, selectedRisk 3. Array slots are passed in the parent's parameter order: 3
    // city, 1 download, 7 info, 4 level, 6 next, 5 risk.
    super(bindingComponent, root, 4
      , (ru.selvetra.corpjournal.ui.dms.utility.CustomAutoCompleteTextView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (ru.selvetra.corpjournal.ui.dms.utility.CustomAutoCompleteTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (ru.selvetra.corpjournal.ui.dms.utility.CustomAutoCompleteTextView) bindings[5]
      );
    // Clears the tags mapBindings used to locate each bound view. infoBtn is left alone because it
    // was found by id.
    this.citiesContainer.setTag(null);
    this.downloadButton.setTag(null);
    this.levelsContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ru.selvetra.corpjournal.ui.custom.text.BoldRobotoTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.nextBtn.setTag(null);
    this.risksContainer.setTag(null);
    // Attaches this binding to root so that a later lookup on the same view can find it.
    setRootTag(root);
    // Marks the binding fully dirty, so the first executeBindings sets every bound view and
    // installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and it matches every mask in executeBindings, including
        // the one that installs the watchers. Plain assignment drops any other pending bits, since
        // the full pass covers them. This replaces the all-ones start value of mDirtyFlags during
        // construction.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do; every read and write of
      // mDirtyFlags holds this lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 104 is the id this binding accepts for the view model, the same id setViewModel reports
      // through notifyPropertyChanged. Any other id returns false, so the caller learns the
      // variable does not belong to this layout.
      if (104 == variableId) {
        setViewModel((ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel ViewModel) {
    // The field is written before the dirty bit is set, so the next executeBindings reads the new
    // view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears in masks 0x31, 0x32, 0x34, 0x38 and 0x3e, so every view-model expression is
      // recomputed. The watcher setup is not repeated, because it needs 0x20.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(104);
    // Asks the base class to schedule executeBindings instead of running it here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // case marks the matching base bit from 0x1 to 0x8. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDmsDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelSelectedCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelSelectedRisk((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDmsDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDmsDescription, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
    // returned.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedLevel, int fieldId) {
    // Marks bit 0x2 for a selectedLevel change, following the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCity, int fieldId) {
    // Marks bit 0x4 for a selectedCity change, following the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedRisk(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedRisk, int fieldId) {
    // Marks bit 0x8 for a selectedRisk change, following the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a change arriving while bindings run sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.selectedRisk.getValue()
    java.lang.String viewModelSelectedRiskGetValue = null;
    // viewModel.selectedLevel.getValue()
    java.lang.String viewModelSelectedLevelGetValue = null;
    // !(viewModel.selectedCity.getValue().isEmpty())
    boolean viewModelSelectedCityIsEmptyNextBtnEnabled = false;
    // viewModel
    ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel viewModel = mViewModel;
    // viewModel.dmsDescription
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDmsDescription = null;
    // viewModel.dmsDescription.getValue()
    java.lang.String viewModelDmsDescriptionGetValue = null;
    // Colour for the nextBtn tint: accent when all three selections are filled, otherwise
    // colorPrimaryDark.
    @ColorInt int viewModelSelectedRiskIsEmptyNextBtnAndroidColorAccent_colorNextBtnAndroidColorColorPrimaryDark = 0;
    // Colour for the downloadButton background: colorPrimaryDark when dmsDescription is empty,
    // otherwise accent.
    @ColorInt int viewModelDmsDescriptionIsEmptyDownloadButtonAndroidColorColorPrimaryDarkDownloadButtonAndroidColorAccent_color = 0;
    // viewModel.selectedCity.getValue()
    java.lang.String viewModelSelectedCityGetValue = null;
    // viewModel.selectedLevel
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedLevel = null;
    // viewModel.selectedCity.getValue().isEmpty()
    boolean viewModelSelectedCityGetValueIsEmpty = false;
    // Uses the same empty-or-not choice for the text colour of mboundView2.
    @ColorInt int viewModelDmsDescriptionIsEmptyBoldRobotoTextViewAndroidColorColorPrimaryDarkBoldRobotoTextViewAndroidColorAccent_color = 0;
    // viewModel.selectedRisk
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRisk = null;
    // viewModel.selectedRisk.getValue().isEmpty()
    boolean viewModelSelectedRiskGetValueIsEmpty = false;
    // viewModel.selectedLevel.getValue().isEmpty()
    boolean viewModelSelectedLevelGetValueIsEmpty = false;
    // city and level are both filled in
    boolean viewModelSelectedLevelIsEmptyNextBtnEnabled = false;
    // city, level and risk are all filled in
    boolean viewModelSelectedRiskIsEmptyNextBtnEnabled = false;
    // downloadButton is clickable only when dmsDescription is not empty.
    boolean viewModelDmsDescriptionIsEmptyDownloadButtonAndroidClickable = false;
    // viewModel.dmsDescription.getValue().isEmpty()
    boolean viewModelDmsDescriptionGetValueIsEmpty = false;
    // viewModel.selectedCity
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCity = null;

    // 0x3f covers the six base bits, 0x1 to 0x20. The branches below add higher bits to record
    // which way each condition went.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 combines a full refresh, a new view model and a dmsDescription change.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dmsDescription
                    viewModelDmsDescription = viewModel.getDmsDescription();
                }
                // Registers slot 0 again on the current LiveData, even when it is null, so
                // observation follows a replaced view model.
                updateLiveDataRegistration(0, viewModelDmsDescription);


                if (viewModelDmsDescription != null) {
                    // read viewModel.dmsDescription.getValue()
                    viewModelDmsDescriptionGetValue = viewModelDmsDescription.getValue();
                }


                // read viewModel.dmsDescription.getValue().isEmpty()
                viewModelDmsDescriptionGetValueIsEmpty = false;
                // A null value leaves isEmpty false, so a missing description counts as non-empty:
                // the download button becomes clickable and accent-coloured.
                if (viewModelDmsDescriptionGetValue != null) {
                    viewModelDmsDescriptionGetValueIsEmpty = viewModelDmsDescriptionGetValue.isEmpty();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelDmsDescriptionGetValueIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read viewModel.dmsDescription.getValue().isEmpty() ? @color/colorPrimaryDark : @color/accent_color
            viewModelDmsDescriptionIsEmptyDownloadButtonAndroidColorColorPrimaryDarkDownloadButtonAndroidColorAccent_color = ((viewModelDmsDescriptionGetValueIsEmpty) ? (getColorFromResource(downloadButton, R.color.colorPrimaryDark)) : (getColorFromResource(downloadButton, R.color.accent_color)));
            // read viewModel.dmsDescription.getValue().isEmpty() ? @color/colorPrimaryDark : @color/accent_color
            viewModelDmsDescriptionIsEmptyBoldRobotoTextViewAndroidColorColorPrimaryDarkBoldRobotoTextViewAndroidColorAccent_color = ((viewModelDmsDescriptionGetValueIsEmpty) ? (getColorFromResource(mboundView2, R.color.colorPrimaryDark)) : (getColorFromResource(mboundView2, R.color.accent_color)));
            // read !(viewModel.dmsDescription.getValue().isEmpty())
            viewModelDmsDescriptionIsEmptyDownloadButtonAndroidClickable = !(viewModelDmsDescriptionGetValueIsEmpty);
        }


        // 0x32 combines a full refresh, a new view model and a selectedLevel change. This block
        // only fetches the level text for levelsContainer.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedLevel
                    viewModelSelectedLevel = viewModel.getSelectedLevel();
                }
                updateLiveDataRegistration(1, viewModelSelectedLevel);


                if (viewModelSelectedLevel != null) {
                    // read viewModel.selectedLevel.getValue()
                    viewModelSelectedLevelGetValue = viewModelSelectedLevel.getValue();
                }
        }


        // 0x3e joins every bit that can change the next button's state (city, level, risk, view
        // model, full refresh). The city is therefore read whenever any of them changes, not only
        // on 0x4.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCity
                    viewModelSelectedCity = viewModel.getSelectedCity();
                }
                updateLiveDataRegistration(2, viewModelSelectedCity);


                if (viewModelSelectedCity != null) {
                    // read viewModel.selectedCity.getValue()
                    viewModelSelectedCityGetValue = viewModelSelectedCity.getValue();
                }


                // read viewModel.selectedCity.getValue().isEmpty()
                viewModelSelectedCityGetValueIsEmpty = false;
                if (viewModelSelectedCityGetValue != null) {
                    viewModelSelectedCityGetValueIsEmpty = viewModelSelectedCityGetValue.isEmpty();
                }
            if((dirtyFlags & 0x3eL) != 0) {
                // Bit 0x8000 means the city is non-empty; that bit gates the level check below.
                if(viewModelSelectedCityGetValueIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read !(viewModel.selectedCity.getValue().isEmpty())
            viewModelSelectedCityIsEmptyNextBtnEnabled = !(viewModelSelectedCityGetValueIsEmpty);
        }


        // 0x38 combines a full refresh, a new view model and a selectedRisk change. This block
        // fetches the risk text for risksContainer.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedRisk
                    viewModelSelectedRisk = viewModel.getSelectedRisk();
                }
                updateLiveDataRegistration(3, viewModelSelectedRisk);


                if (viewModelSelectedRisk != null) {
                    // read viewModel.selectedRisk.getValue()
                    viewModelSelectedRiskGetValue = viewModelSelectedRisk.getValue();
                }
        }


        // The level's emptiness is read only when the city was non-empty, matching the && below.
        // With an empty city the level is never tested and its flag stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedLevel
                    viewModelSelectedLevel = viewModel.getSelectedLevel();
                }
                updateLiveDataRegistration(1, viewModelSelectedLevel);


                if (viewModelSelectedLevel != null) {
                    // read viewModel.selectedLevel.getValue()
                    viewModelSelectedLevelGetValue = viewModelSelectedLevel.getValue();
                }


                // read viewModel.selectedLevel.getValue().isEmpty()
                viewModelSelectedLevelGetValueIsEmpty = false;
                if (viewModelSelectedLevelGetValue != null) {
                    viewModelSelectedLevelGetValueIsEmpty = viewModelSelectedLevelGetValue.isEmpty();
                }
        }


        // Example: city "A" and level "" give true && !true = false, so bit 0x40 is set and 0x80
        // is not.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read !(viewModel.selectedCity.getValue().isEmpty()) && !(viewModel.selectedLevel.getValue().isEmpty())
                viewModelSelectedLevelIsEmptyNextBtnEnabled = viewModelSelectedCityIsEmptyNextBtnEnabled && !(viewModelSelectedLevelGetValueIsEmpty);
            if((dirtyFlags & 0x3eL) != 0) {
                if(viewModelSelectedLevelIsEmptyNextBtnEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }


        // The risk is tested only when city and level were both filled (bit 0x80). Otherwise its
        // emptiness flag stays false, and the && below already yields false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedRisk
                    viewModelSelectedRisk = viewModel.getSelectedRisk();
                }
                updateLiveDataRegistration(3, viewModelSelectedRisk);


                if (viewModelSelectedRisk != null) {
                    // read viewModel.selectedRisk.getValue()
                    viewModelSelectedRiskGetValue = viewModelSelectedRisk.getValue();
                }


                // read viewModel.selectedRisk.getValue().isEmpty()
                viewModelSelectedRiskGetValueIsEmpty = false;
                if (viewModelSelectedRiskGetValue != null) {
                    viewModelSelectedRiskGetValueIsEmpty = viewModelSelectedRiskGetValue.isEmpty();
                }
        }


        // Continuing the example with risk "B": the level step gave false, so this result is
        // false, bit 0x400 is set, and nextBtn is disabled and tinted colorPrimaryDark.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read city and level filled && !(viewModel.selectedRisk.getValue().isEmpty())
                viewModelSelectedRiskIsEmptyNextBtnEnabled = viewModelSelectedLevelIsEmptyNextBtnEnabled && !(viewModelSelectedRiskGetValueIsEmpty);
            if((dirtyFlags & 0x3eL) != 0) {
                if(viewModelSelectedRiskIsEmptyNextBtnEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read all filled ? @color/accent_color : @color/colorPrimaryDark
            viewModelSelectedRiskIsEmptyNextBtnAndroidColorAccent_colorNextBtnAndroidColorColorPrimaryDark = ((viewModelSelectedRiskIsEmptyNextBtnEnabled) ? (getColorFromResource(nextBtn, R.color.accent_color)) : (getColorFromResource(nextBtn, R.color.colorPrimaryDark)));
        }
    }
    // 0x34 combines a full refresh, a new view model and a city change; the text stays null when
    // the view model or selectedCity is null.
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.citiesContainer, viewModelSelectedCityGetValue);
    }
    // Only a full refresh installs the watchers, so a new view model reuses them. That works
    // because each listener reads mViewModel at the moment it fires.
    if ((dirtyFlags & 0x20L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.citiesContainer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, citiesContainerandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.levelsContainer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, levelsContainerandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.risksContainer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, risksContainerandroidTextAttrChanged);
    }
    // Clickability, background and mboundView2 text colour all follow the one isEmpty test of
    // dmsDescription.
    if ((dirtyFlags & 0x31L) != 0) {

        this.downloadButton.setClickable(viewModelDmsDescriptionIsEmptyDownloadButtonAndroidClickable);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDmsDescriptionIsEmptyDownloadButtonAndroidColorColorPrimaryDarkDownloadButtonAndroidColorAccent_color));
        this.mboundView2.setTextColor(viewModelDmsDescriptionIsEmptyBoldRobotoTextViewAndroidColorColorPrimaryDarkBoldRobotoTextViewAndroidColorAccent_color);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelsContainer, viewModelSelectedLevelGetValue);
    }
    // This uses 0x3e rather than the risk bit alone, because a change to any of the three
    // selections can flip the combined result.
    if ((dirtyFlags & 0x3eL) != 0) {
        this.nextBtn.setEnabled(viewModelSelectedRiskIsEmptyNextBtnEnabled);
        // background tint needs API 21

        if(getBuildSdkInt() >= 21) {
            this.nextBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSelectedRiskIsEmptyNextBtnAndroidColorAccent_colorNextBtnAndroidColorColorPrimaryDark));
        }
    }
    // Writes the selectedRisk text; the value stays null when the view model or selectedRisk is
    // null.
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.risksContainer, viewModelSelectedRiskGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
