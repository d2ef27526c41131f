/*
 * Shows one of three settings panels, picked by the SettingsEntry passed in the fragment
 * arguments: notification and control centre, time format, or app widgets. onCreateView binds
 * every view by id, sets the action bar title and the visible panel from the entry, and loads that
 * panel's switch or radio state from AppConfig's static flags. It then attaches the listeners:
 * each SwitchToggleListener gets this fragment and an index, and HourFormatListener gets the
 * fragment. saveSwitchState is the way back to storage. It writes the AppConfig flag that belongs
 * to a switch, not the switch's own state, so that flag has to be updated before it is called.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.iielse.switchbutton.SwitchView;
import com.welrovan.iphonex.ios.lockscreen.R;

import app.lockscreen.AdConstants;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.lockscreen.SettingsEntry;
import databinding.AppWidgetBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SubSettingsFragment extends Fragment {
   /**
    * Assigned in onCreateView only after every required view is found. Each later read checks it
    * for null and throws UninitializedPropertyAccessException, so nothing may use it before
    * onCreateView has run.
    */
   public AppWidgetBinding binding;
   /**
    * Stays null when the arguments lack the entry key. Then no title is set, no panel visibility
    * changes and no state is loaded, but the listeners are still attached.
    */
   public SettingsEntry settingsType;

   /**
    * Each of the five branches first makes sure the AppPreferences singleton exists, then writes
    * one boolean under that switch's own key and applies the edit. An id that matches none of the
    * five switches writes nothing. The whole body is inside the try, so an IllegalStateException
    * from requireActivity when the fragment is detached, or any other failure, is only printed.
    */
   public static final void saveSwitchState(final SubSettingsFragment fragment, final SwitchView switchView) {
      try {
         int id = switchView.getId();
         Context context;
         boolean enabled;
         AppPreferences prefs;
         SharedPreferences.Editor editor;
         if (id == R.id.switchControlCenter) {
            context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            // The outer null check skips the lock once the instance exists. The inner check stops
            // a second instance from being created when another thread made one while this thread
            // waited for the lock.
            if (AppPreferences.instance == null) {
               synchronized (AppPreferences.class) {
                  if (AppPreferences.instance == null) {
                     // The singleton is built from the application context, so it holds no
                     // reference to this activity.
                     Context applicationContext = context.getApplicationContext();
                     Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                     AppPreferences.instance = new AppPreferences(applicationContext);
                  }
               }
            }

            prefs = AppPreferences.instance;
            if (prefs != null) {
               // The pairings here must match the ones onCreateView uses to set the switches:
               // control center with isControlCenterEnabled, notification center with isNotificationCenterEnabled, clock
               // with showWidgetClock, battery with showWidgetBattery, featured apps with
               // showWidgetFeaturedApps.
               enabled = AppConfig.isControlCenterEnabled;
               // A null prefsEditor means nothing is written and the flag is not persisted for
               // this switch.
               editor = prefs.prefsEditor;
               if (editor != null) {
                  editor.putBoolean(prefs.keyControlCenterPanel, enabled);
               }

               if (editor != null) {
                  // apply updates the in-memory preferences at once and writes to disk in the
                  // background, without reporting any failure.
                  editor.apply();
               }
            }
         } else if (id == R.id.switchNotificationCenter) {
            // The notification centre branch repeats the same steps but writes under
            // keyNotificationPanel.
            context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            if (AppPreferences.instance == null) {
               synchronized (AppPreferences.class) {
                  if (AppPreferences.instance == null) {
                     Context applicationContext = context.getApplicationContext();
                     Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                     AppPreferences.instance = new AppPreferences(applicationContext);
                  }
               }
            }

            prefs = AppPreferences.instance;
            if (prefs != null) {
               enabled = AppConfig.isNotificationCenterEnabled;
               editor = prefs.prefsEditor;
               if (editor != null) {
                  editor.putBoolean(prefs.keyNotificationPanel, enabled);
               }

               if (editor != null) {
                  editor.apply();
               }
            }
         } else if (id == R.id.switchWidgetClock) {
            // The clock branch writes under keyShowAppWidgetClock; every other step matches the
            // branches above.
            context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            if (AppPreferences.instance == null) {
               synchronized (AppPreferences.class) {
                  if (AppPreferences.instance == null) {
                     Context applicationContext = context.getApplicationContext();
                     Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                     AppPreferences.instance = new AppPreferences(applicationContext);
                  }
               }
            }

            prefs = AppPreferences.instance;
            if (prefs != null) {
               enabled = AppConfig.showWidgetClock;
               editor = prefs.prefsEditor;
               if (editor != null) {
                  editor.putBoolean(prefs.keyShowAppWidgetClock, enabled);
               }

               if (editor != null) {
                  editor.apply();
               }
            }
         } else if (id == R.id.switchWidgetBattery) {
            // The battery branch writes under keyShowAppWidgetBattery.
            context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            if (AppPreferences.instance == null) {
               synchronized (AppPreferences.class) {
                  if (AppPreferences.instance == null) {
                     Context applicationContext = context.getApplicationContext();
                     Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                     AppPreferences.instance = new AppPreferences(applicationContext);
                  }
               }
            }

            prefs = AppPreferences.instance;
            if (prefs != null) {
               enabled = AppConfig.showWidgetBattery;
               editor = prefs.prefsEditor;
               if (editor != null) {
                  editor.putBoolean(prefs.keyShowAppWidgetBattery, enabled);
               }

               if (editor != null) {
                  editor.apply();
               }
            }
         } else if (id == R.id.switchWidgetFeaturedApps) {
            // The featured apps branch is the last id checked; an id that does not match it falls
            // through and nothing is saved.
            context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            if (AppPreferences.instance == null) {
               synchronized (AppPreferences.class) {
                  if (AppPreferences.instance == null) {
                     Context applicationContext = context.getApplicationContext();
                     Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                     AppPreferences.instance = new AppPreferences(applicationContext);
                  }
               }
            }

            prefs = AppPreferences.instance;
            if (prefs != null) {
               enabled = AppConfig.showWidgetFeaturedApps;
               editor = prefs.prefsEditor;
               if (editor != null) {
                  editor.putBoolean(prefs.keyShowAppWidgetFeaturedApps, enabled);
               }

               if (editor != null) {
                  editor.apply();
               }
            }
         }
      } catch (Exception e) {
         // The stack trace is the only sign that a failed save happened; the caller is not told.
         e.printStackTrace();
      }

   }

   /**
    * Builds the whole screen. Every required child view must be present or a NullPointerException
    * is thrown; after that, the entry only affects the title, which panel is visible and which
    * values are loaded.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself. Passing container still lets the root's layout params be resolved.
      View view = inflater.inflate(R.layout.fragment_sub_settings, container, false);
      // Holds the id of the view looked up last, for the error below
      int missingId = R.id.loutMainNotificationControl;
      // Each nested check looks up one required view. The first lookup that fails skips every
      // later one and falls to the throw at the end, with missingId naming that view. For example,
      // if rbHour24 is absent, missingId was last set to R.id.rbHour24 and the message names that
      // resource.
      LinearLayout notificationControlLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.loutMainNotificationControl);
      if (notificationControlLayout != null) {
         missingId = R.id.loutMainTimeFormat;
         LinearLayout timeFormatLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.loutMainTimeFormat);
         if (timeFormatLayout != null) {
            missingId = R.id.loutMainWidget;
            LinearLayout widgetLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.loutMainWidget);
            if (widgetLayout != null) {
               missingId = R.id.rbHour12;
               RadioButton hour12Button = (RadioButton)ViewBindings.findChildViewById(view, R.id.rbHour12);
               if (hour12Button != null) {
                  missingId = R.id.rbHour24;
                  RadioButton hour24Button = (RadioButton)ViewBindings.findChildViewById(view, R.id.rbHour24);
                  if (hour24Button != null) {
                     missingId = R.id.rgTimeFormat;
                     RadioGroup timeFormatGroup = (RadioGroup)ViewBindings.findChildViewById(view, R.id.rgTimeFormat);
                     if (timeFormatGroup != null) {
                        missingId = R.id.switchControlCenter;
                        SwitchView controlCenterSwitch = (SwitchView)ViewBindings.findChildViewById(view, R.id.switchControlCenter);
                        if (controlCenterSwitch != null) {
                           missingId = R.id.switchNotificationCenter;
                           SwitchView notificationCenterSwitch = (SwitchView)ViewBindings.findChildViewById(view, R.id.switchNotificationCenter);
                           if (notificationCenterSwitch != null) {
                              missingId = R.id.switchWidgetBattery;
                              SwitchView widgetBatterySwitch = (SwitchView)ViewBindings.findChildViewById(view, R.id.switchWidgetBattery);
                              if (widgetBatterySwitch != null) {
                                 missingId = R.id.switchWidgetClock;
                                 SwitchView widgetClockSwitch = (SwitchView)ViewBindings.findChildViewById(view, R.id.switchWidgetClock);
                                 if (widgetClockSwitch != null) {
                                    missingId = R.id.switchWidgetFeaturedApps;
                                    SwitchView featuredAppsSwitch = (SwitchView)ViewBindings.findChildViewById(view, R.id.switchWidgetFeaturedApps);
                                    if (featuredAppsSwitch != null) {
                                       // The inflated root is cast to LinearLayout, so the
                                       // layout's top element has to be one or this line throws
                                       // ClassCastException.
                                       this.binding = new AppWidgetBinding((LinearLayout)view, notificationControlLayout, timeFormatLayout, widgetLayout, hour12Button, hour24Button, timeFormatGroup, controlCenterSwitch, notificationCenterSwitch, widgetBatterySwitch, widgetClockSwitch, featuredAppsSwitch);
                                       // getArguments is checked first because requireArguments
                                       // throws IllegalStateException when the fragment has no
                                       // arguments.
                                       if (this.getArguments() != null && this.requireArguments().containsKey(AdConstants.EXTRA_SETTINGS_ENTRY)) {
                                          // A stored value of another type would fail this cast
                                          // with ClassCastException.
                                          this.settingsType = (SettingsEntry)this.requireArguments().getSerializable(AdConstants.EXTRA_SETTINGS_ENTRY);
                                       }

                                       // A null activity or action bar is tolerated here, and the
                                       // custom display flag is simply not set.
                                       AppCompatActivity activity = (AppCompatActivity)this.getActivity();
                                       if (activity != null) {
                                          ActionBar actionBar = activity.getSupportActionBar();
                                          if (actionBar != null) {
                                             // The action bar shows the custom view set below only
                                             // while custom display is enabled.
                                             actionBar.setDisplayShowCustomEnabled(true);
                                          }
                                       }

                                       // Inflated with no parent, so the title row gets no layout
                                       // params from a parent before it becomes the action bar's
                                       // custom view.
                                       View actionBarView = LayoutInflater.from(this.getActivity()).inflate(R.layout.list_item_actionbar, (ViewGroup)null);
                                       Intrinsics.checkNotNullExpressionValue(actionBarView, "from(activity).inflate(R…nbar, null as ViewGroup?)");
                                       // findViewById returns null if the row layout lacks
                                       // txtActionBarTitle; the setText calls below would then
                                       // throw NullPointerException.
                                       TextView titleView = (TextView)actionBarView.findViewById(R.id.txtActionBarTitle);
                                       SettingsEntry type = this.settingsType;
                                       int layoutIndex = -1;
                                       int titleIndex;
                                       if (type == null) {
                                          titleIndex = -1;
                                       } else {
                                          // ModeSwitchMap turns the entry's ordinal into the case
                                          // number tested below. A null entry gives -1, which
                                          // matches no case.
                                          titleIndex = ModeSwitchMap.$SwitchMap$app$lockscreen$SettingsEntry[type.ordinal()];
                                       }

                                       // Case 1 uses notification_control_center as the title,
                                       // case 2 uses time_format and case 3 uses app_widgets. Any
                                       // other number leaves whatever text the row layout sets.
                                       if (titleIndex != 1) {
                                          if (titleIndex != 2) {
                                             if (titleIndex == 3) {
                                                titleView.setText(this.requireActivity().getResources().getString(R.string.app_widgets));
                                             }
                                          } else {
                                             titleView.setText(this.requireActivity().getResources().getString(R.string.time_format));
                                          }
                                       } else {
                                          titleView.setText(this.requireActivity().getResources().getString(R.string.notification_control_center));
                                       }

                                       // Unlike the lookups above, these checkNotNull calls throw
                                       // NullPointerException when the activity or its support
                                       // action bar is missing.
                                       activity = (AppCompatActivity)this.getActivity();
                                       Intrinsics.checkNotNull(activity);
                                       ActionBar actionBar = activity.getSupportActionBar();
                                       Intrinsics.checkNotNull(actionBar);
                                       actionBar.setCustomView(actionBarView);
                                       type = this.settingsType;
                                       if (type != null) {
                                          // Uses the same case numbers as the title. Cases 1 to 3
                                          // each show exactly one panel and hide the other two;
                                          // any other number keeps the visibility set in the
                                          // layout.
                                          layoutIndex = ModeSwitchMap.$SwitchMap$app$lockscreen$SettingsEntry[type.ordinal()];
                                       }

                                       AppWidgetBinding currentBinding;
                                       if (layoutIndex != 1) {
                                          if (layoutIndex != 2) {
                                             if (layoutIndex == 3) {
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }

                                                // 8 is View.GONE and 0 is View.VISIBLE. GONE also
                                                // frees the space the panel took, so the remaining
                                                // panel moves up.
                                                currentBinding.loutMainNotificationControl.setVisibility(8);
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }

                                                currentBinding.loutMainTimeFormat.setVisibility(8);
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }

                                                ((LinearLayout)currentBinding.loutMainWidget).setVisibility(0);
                                             }
                                          } else {
                                             // Case 2 shows only the time format panel.
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             currentBinding.loutMainNotificationControl.setVisibility(8);
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             currentBinding.loutMainTimeFormat.setVisibility(0);
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             ((LinearLayout)currentBinding.loutMainWidget).setVisibility(8);
                                          }
                                       } else {
                                          // Case 1 shows only the notification and control centre
                                          // panel.
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          currentBinding.loutMainNotificationControl.setVisibility(0);
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          currentBinding.loutMainTimeFormat.setVisibility(8);
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((LinearLayout)currentBinding.loutMainWidget).setVisibility(8);
                                       }

                                       type = this.settingsType;
                                       // Only the controls on the entry's own panel are loaded
                                       // from AppConfig. Controls on hidden panels keep the states
                                       // given in the layout.
                                       if (type == SettingsEntry.SETTINGS_NOTIFICATION_CONTROL) {
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((SwitchView)currentBinding.switchNotificationCenter).setOpened(AppConfig.isNotificationCenterEnabled);
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((SwitchView)currentBinding.switchControlCenter).setOpened(AppConfig.isControlCenterEnabled);
                                       } else if (type == SettingsEntry.SETTINGS_TIME_FORMAT) {
                                          // Clearing the group first and then checking one button
                                          // leaves exactly one of the two checked: rbHour12 when
                                          // is12HourFormat is true, rbHour24 when it is false.
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((RadioGroup)currentBinding.rgTimeFormat).clearCheck();
                                          View checkedButton;
                                          if (AppConfig.is12HourFormat) {
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             checkedButton = currentBinding.rbHour12;
                                          } else {
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             checkedButton = currentBinding.rbHour24;
                                          }

                                          ((RadioButton)checkedButton).setChecked(true);
                                       } else if (type == SettingsEntry.SETTINGS_APP_WIDGET) {
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((SwitchView)currentBinding.switchWidgetClock).setOpened(AppConfig.showWidgetClock);
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((SwitchView)currentBinding.switchWidgetBattery).setOpened(AppConfig.showWidgetBattery);
                                          currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          ((SwitchView)currentBinding.switchWidgetFeaturedApps).setOpened(AppConfig.showWidgetFeaturedApps);
                                       }

                                       // Listeners are attached after the initial states are set,
                                       // so loading those states cannot reach them. A RadioGroup,
                                       // for example, reports setChecked to any
                                       // OnCheckedChangeListener already attached. Every control
                                       // gets a listener, including controls on hidden panels.
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((SwitchView)currentBinding.switchControlCenter).setOnStateChangedListener(new SwitchToggleListener(this, 0));
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((SwitchView)currentBinding.switchNotificationCenter).setOnStateChangedListener(new SwitchToggleListener(this, 1));
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((RadioGroup)currentBinding.rgTimeFormat).setOnCheckedChangeListener(new HourFormatListener(this));
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((SwitchView)currentBinding.switchWidgetClock).setOnStateChangedListener(new SwitchToggleListener(this, 2));
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((SwitchView)currentBinding.switchWidgetBattery).setOnStateChangedListener(new SwitchToggleListener(this, 3));
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((SwitchView)currentBinding.switchWidgetFeaturedApps).setOnStateChangedListener(new SwitchToggleListener(this, 4));
                                       // Returns the binding's root, which is the view inflated at
                                       // the start of this method.
                                       currentBinding = this.binding;
                                       if (currentBinding != null) {
                                          LinearLayout root = currentBinding.root;
                                          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                          return root;
                                       }

                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups above found nothing. getResourceName turns missingId
      // into its package:type/entry name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
