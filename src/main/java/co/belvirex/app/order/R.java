package co.belvirex.app.order;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int round_corner = 1912668160;
  }

  public static final class id {
    private id() {
    }

    public static final int divider = 1912733696;

    public static final int fragment = 1912733697;

    public static final int noOrdersTitle = 1912733698;

    public static final int orderDate = 1912733699;

    public static final int orderDays = 1912733700;

    public static final int orderDescription = 1912733701;

    public static final int orderOthers = 1912733702;

    public static final int orderTotal = 1912733703;

    public static final int placeholder = 1912733704;

    public static final int progressIndicator = 1912733705;

    public static final int recyclerView = 1912733706;

    public static final int toolbar = 1912733707;

    public static final int topbarLayout = 1912733708;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_my_orders = 1912799232;

    public static final int fragment_my_orders = 1912799233;

    public static final int item_order = 1912799234;
  }
}
