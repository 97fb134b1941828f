package co.belvirex.app.checkout;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int cycle = 0x79010000;

    public static final int shake = 0x79010001;
  }

  public static final class attr {
    private attr() {}

    public static final int animate_on_error = 0x79020000;

    public static final int card_number_hint = 0x79020001;

    public static final int cursor_color = 0x79020002;

    public static final int default_text_colors = 0x79020003;

    public static final int helper_text_color = 0x79020004;

    public static final int hint_text_color = 0x79020005;

    public static final int include_exp = 0x79020006;

    public static final int include_helper = 0x79020007;

    public static final int include_security = 0x79020008;

    public static final int include_zip = 0x79020009;

    public static final int input_background = 0x7902000a;

    public static final int text_color = 0x7902000b;
  }

  public static final class color {
    private color() {}

    public static final int null_color = 0x79030000;

    public static final int text_helper_color = 0x79030001;
  }

  public static final class drawable {
    private drawable() {}

    public static final int amex = 0x79040000;

    public static final int amex_back = 0x79040001;

    public static final int background_white = 0x79040002;

    public static final int cc_back = 0x79040003;

    public static final int checkbox = 0x79040004;

    public static final int cio_card_io_logo = 0x79040005;

    public static final int cio_ic_amex = 0x79040006;

    public static final int cio_ic_discover = 0x79040007;

    public static final int cio_ic_jcb = 0x79040008;

    public static final int cio_ic_mastercard = 0x79040009;

    public static final int cio_ic_paypal_monogram = 0x7904000a;

    public static final int cio_ic_visa = 0x7904000b;

    public static final int cio_paypal_logo = 0x7904000c;

    public static final int diners_club = 0x7904000d;

    public static final int discover = 0x7904000e;

    public static final int ic_check = 0x7904000f;

    public static final int ic_circle = 0x79040010;

    public static final int ic_credit_card_payment = 0x79040011;

    public static final int ic_mobile_card = 0x79040012;

    public static final int ic_open_book = 0x79040013;

    public static final int ic_shipping_box = 0x79040014;

    public static final int ic_store = 0x79040015;

    public static final int ic_subscriptions = 0x79040016;

    public static final int ic_warning = 0x79040017;

    public static final int jcb_payment_ico = 0x79040018;

    public static final int master_card = 0x79040019;

    public static final int payment_ic_verve = 0x7904001a;

    public static final int unknown_cc = 0x7904001b;

    public static final int visa = 0x7904001c;
  }

  public static final class id {
    private id() {}

    public static final int cc_card = 0x79050000;

    public static final int cc_ccv = 0x79050001;

    public static final int cc_entry = 0x79050002;

    public static final int cc_entry_internal = 0x79050003;

    public static final int cc_exp = 0x79050004;

    public static final int cc_form_layout = 0x79050005;

    public static final int cc_zip = 0x79050006;

    public static final int chooseReward = 0x79050007;

    public static final int container = 0x79050008;

    public static final int continueButton = 0x79050009;

    public static final int fragment = 0x7905000a;

    public static final int imageCard = 0x7905000b;

    public static final int processingIcon = 0x7905000c;

    public static final int processingSubtitle = 0x7905000d;

    public static final int processingTitle = 0x7905000e;

    public static final int productCount = 0x7905000f;

    public static final int productImage = 0x79050010;

    public static final int productsRecyclerView = 0x79050011;

    public static final int progressBar = 0x79050012;

    public static final int rechargeIcon = 0x79050013;

    public static final int scrollView = 0x79050014;

    public static final int text_helper = 0x79050015;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_processing = 0x79060000;

    public static final int fragment_processing = 0x79060001;

    public static final int item_checkout_review = 0x79060002;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_checkout = 0x79070000;
  }

  public static final class string {
    private string() {}

    public static final int CreditCardNumberHelp = 0x79080000;

    public static final int ExpirationDateHelp = 0x79080001;

    public static final int SecurityCodeHelp = 0x79080002;

    public static final int ZipHelp = 0x79080003;
  }

  public static final class style {
    private style() {}

    public static final int AppBaseTheme = 0x79090000;

    public static final int AppTheme = 0x79090001;
  }

  public static final class styleable {
    private styleable() {}

    public static final int CreditCardForm_animate_on_error = 0;

    public static final int CreditCardForm_card_number_hint = 1;

    public static final int CreditCardForm_cursor_color = 2;

    public static final int CreditCardForm_default_text_colors = 3;

    public static final int CreditCardForm_helper_text_color = 4;

    public static final int CreditCardForm_hint_text_color = 5;

    public static final int CreditCardForm_include_exp = 6;

    public static final int CreditCardForm_include_helper = 7;

    public static final int CreditCardForm_include_security = 8;

    public static final int CreditCardForm_include_zip = 9;

    public static final int CreditCardForm_input_background = 10;

    public static final int CreditCardForm_text_color = 11;

    public static final int[] CreditCardForm = {
      0x79020000, 0x79020001, 0x79020002, 0x79020003,
      0x79020004, 0x79020005, 0x79020006, 0x79020007,
      0x79020008, 0x79020009, 0x7902000a, 0x7902000b
    };
  }
}
