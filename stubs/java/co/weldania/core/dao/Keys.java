// Stand-in for the chat SDK's Keys: the process-wide prepaid-drink status the app sets.
package co.weldania.core.dao;

public class Keys {
    public static int prePaidDrinkStatus;
}
