package com.meldalin.sdk;

/**
 * <p>This class contains all the variables class used by binding classes.
 * Each variable is defined as a public static final integer field. Users should
 * use the variable values of this class to pass variables to binding classes.</p>
 */
public class BR {
    /**
     * The variable value used by binding classes
     * when their corresponding JavaBeans properties are set.
     */
    public static final int _all = 0;

    /**
     * Id passed to setVariable. WalletListItemBindingImpl accepts only viewModel (1) and rejects
     * vm (2).
     */
    public static final int viewModel = 1;

    public static final int vm = 2;
}
