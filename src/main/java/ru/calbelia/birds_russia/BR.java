package ru.calbelia.birds_russia;

/**
 * Ids of the bindable variables of the app's layouts. setVariable and notifyPropertyChanged in
 * the binding classes use these numbers; 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}
