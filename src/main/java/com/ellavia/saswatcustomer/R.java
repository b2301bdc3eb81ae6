package com.ellavia.saswatcustomer;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int financial = 2130903040;

    public static int financial_standing = 2130903041;

    public static int financial_standing_sales = 2130903042;

    public static int smart_phone = 2130903043;

    public static int spinner_state = 2130903044;

    public static int stability_stay = 2130903045;

    public static int tenure_array = 2130903046;

    public static int vle_position = 2130903047;

    public static int vle_quaification = 2130903048;

    public static int yesOrno = 2130903049;
  }

  public static final class color {
    private color() {}

    public static int always_black = 2131099675;

    public static int bg = 2131099682;

    public static int black = 2131099683;

    public static int blue = 2131099684;

    public static int button_color = 2131099691;

    public static int color1 = 2131099700;

    public static int color2 = 2131099701;

    public static int color3 = 2131099702;

    public static int color_bg_dash = 2131099703;

    public static int color_bg_yellow = 2131099704;

    public static int color_silver = 2131099705;

    public static int constant_black = 2131099717;

    public static int dark = 2131099718;

    public static int dash_primary = 2131099719;

    public static int dash_secondary = 2131099720;

    public static int edit_bd = 2131099763;

    public static int green = 2131099768;

    public static int green_dashboard = 2131099769;

    public static int green_dashboard_light = 2131099770;

    public static int grey = 2131099771;

    public static int greydark = 2131099772;

    public static int light_green = 2131099775;

    public static int orange = 2131100432;

    public static int primary_color = 2131100433;

    public static int primary_dark = 2131100434;

    public static int primary_dark_color = 2131100435;

    public static int primary_light = 2131100438;

    public static int primary_light_bg = 2131100439;

    public static int purple_200 = 2131100446;

    public static int purple_500 = 2131100447;

    public static int purple_700 = 2131100448;

    public static int radio_text_color = 2131100449;

    public static int red = 2131100450;

    public static int red_dashboard = 2131100451;

    public static int secondary_color = 2131100454;

    public static int secondary_color1 = 2131100455;

    public static int secondary_color_dark = 2131100456;

    public static int secondary_color_light = 2131100457;

    public static int teal_200 = 2131100468;

    public static int teal_700 = 2131100469;

    public static int white = 2131100472;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_access_alarm_24 = 2131230842;

    public static int baseline_arrow_drop_down_24 = 2131230843;

    public static int baseline_arrow_forward_ios_24 = 2131230844;

    public static int baseline_expand_more_24 = 2131230845;

    public static int baseline_person_24 = 2131230846;

    public static int baseline_refresh_24 = 2131230847;

    public static int bg_circle = 2131230848;

    public static int bg_dialog_white_rounded = 2131230849;

    public static int bg_edittext = 2131230850;

    public static int bg_gold_price_container = 2131230851;

    public static int bg_invoice_container = 2131230852;

    public static int bg_searchbox = 2131230853;

    public static int black_background = 2131230854;

    public static int black_border_edittext = 2131230855;

    public static int block = 2131230856;

    public static int button_secondary_color = 2131230865;

    public static int buygoldimage = 2131230866;

    public static int buygoldimage_small = 2131230867;

    public static int calendar_month_24px = 2131230868;

    public static int check = 2131230869;

    public static int circle_background = 2131230870;

    public static int circle_white_bg = 2131230871;

    public static int circle_yellow_bg = 2131230872;

    public static int circle_yelloww_bg = 2131230873;

    public static int cotact_s = 2131230893;

    public static int curved_rectangle_black = 2131230894;

    public static int curved_rectangle_white = 2131230895;

    public static int curved_secondary_color = 2131230896;

    public static int curved_top_dashboard = 2131230897;

    public static int custom_cursor = 2131230898;

    public static int custom_radio_selector = 2131230899;

    public static int dashboardgoldimage = 2131230900;

    public static int dotted_line = 2131230906;

    public static int edit_text_background = 2131230907;

    public static int fileinvoice = 2131230908;

    public static int gold_image = 2131230909;

    public static int goldbar = 2131230910;

    public static int goldbuy_image = 2131230911;

    public static int ic_check = 2131230921;

    public static int ic_check_circle = 2131230922;

    public static int ic_launcher_background = 2131230926;

    public static int ic_launcher_foreground = 2131230927;

    public static int ic_radio_unchecked = 2131230935;

    public static int info_24px = 2131230938;

    public static int information_button = 2131230939;

    public static int insurence = 2131230940;

    public static int key_24px = 2131230941;

    public static int key_black = 2131230942;

    public static int left_arrow = 2131230943;

    public static int loan_d = 2131230944;

    public static int login_24px = 2131230945;

    public static int logo = 2131230946;

    public static int logo_saswat = 2131230947;

    public static int logoaugment = 2131230948;

    public static int logout_24px = 2131230949;

    public static int moneysip = 2131230971;

    public static int radio_bg = 2131231023;

    public static int rightarrow = 2131231024;

    public static int round_bg_logo = 2131231025;

    public static int rounded_background = 2131231026;

    public static int rupee = 2131231027;

    public static int saswat_logo = 2131231028;

    public static int saswat_logo_exact = 2131231029;

    public static int saswatlogo = 2131231030;

    public static int sellinvoice = 2131231031;

    public static int sip = 2131231032;

    public static int smartphone = 2131231033;

    public static int smartphone_24px = 2131231034;

    public static int txnfailedimg = 2131231038;
  }

  public static final class font {
    private font() {}

    public static int montserrat_black = 2131296256;

    public static int montserrat_bold = 2131296257;

    public static int montserrat_extralight = 2131296258;

    public static int montserrat_italic_variablevont_wght = 2131296259;

    public static int montserrat_light = 2131296260;

    public static int montserrat_regular = 2131296261;

    public static int montserrat_semibold = 2131296262;

    public static int montserrat_variablefont_wght = 2131296263;

    public static int montserrat_xxtrabold = 2131296264;

    public static int roboto_black = 2131296265;

    public static int roboto_blackitalic = 2131296266;

    public static int roboto_bold = 2131296267;

    public static int roboto_bolditalic = 2131296268;

    public static int roboto_italic = 2131296269;

    public static int roboto_light = 2131296270;

    public static int roboto_lightitalic = 2131296271;

    public static int roboto_medium = 2131296272;

    public static int roboto_mediumitalic = 2131296273;

    public static int roboto_regular = 2131296274;

    public static int roboto_thin = 2131296275;

    public static int roboto_thinitalic = 2131296276;
  }

  public static final class id {
    private id() {}

    public static int GoldGramsLabel = 2131361797;

    public static int InvoiceDate = 2131361798;

    public static int InvoiceNo = 2131361799;

    public static int PlaceOfSupply = 2131361802;

    public static int SellGoldPriceLabel = 2131361808;

    public static int ac_no = 2131361811;

    public static int ac_type = 2131361812;

    public static int account_number_confirm_label = 2131361847;

    public static int account_number_confirm_text = 2131361848;

    public static int account_number_label = 2131361849;

    public static int account_number_text = 2131361850;

    public static int agumont_txn_id = 2131361876;

    public static int app_name_text = 2131361887;

    public static int augmontkyc_tool_bar = 2131361891;

    public static int bank_name = 2131361896;

    public static int bank_name_confirm_label = 2131361897;

    public static int bank_name_confirm_text = 2131361898;

    public static int bank_name_label = 2131361899;

    public static int bank_name_text = 2131361900;

    public static int bank_transfer_utr = 2131361901;

    public static int bankkyc_tool_bar = 2131361902;

    public static int brought_download_invoice = 2131361914;

    public static int brought_gold_details_tool_bar = 2131361915;

    public static int brought_gstin = 2131361916;

    public static int brought_invoice_tool_bar = 2131361917;

    public static int brought_scroll_view = 2131361918;

    public static int btGoldWeightValue = 2131361919;

    public static int btGstLabel = 2131361920;

    public static int btGstValue = 2131361921;

    public static int btTotalCostPurchaselabel = 2131361922;

    public static int btTotalCostPurchasevalue = 2131361923;

    public static int btTotalPriceLabel = 2131361924;

    public static int btTotalPriceValue = 2131361925;

    public static int bt_GoldWeightLabel = 2131361926;

    public static int btnDialogOk = 2131361927;

    public static int btnMoreOptions = 2131361928;

    public static int btnPayment = 2131361929;

    public static int btnRelogin = 2131361930;

    public static int buyMinLimit = 2131361932;

    public static int buy_gold_invoiceList_error_text = 2131361933;

    public static int buy_gold_invoiceList_progressBar = 2131361934;

    public static int buy_gold_transactionlist_tool_bar = 2131361935;

    public static int buy_in_grams = 2131361936;

    public static int buy_in_rupees = 2131361937;

    public static int buy_ref = 2131361938;

    public static int buy_ref_no = 2131361939;

    public static int buy_tool_bar = 2131361940;

    public static int buyer_name = 2131361941;

    public static int calculationconfirmprogressBar = 2131361943;

    public static int calculationprogressBar = 2131361944;

    public static int cgstsgst = 2131361953;

    public static int coming_toolbar = 2131361967;

    public static int company = 2131361968;

    public static int confirmPayment = 2131361970;

    public static int confirm_gold_details = 2131361972;

    public static int confirmationToolBar = 2131361973;

    public static int date = 2131361990;

    public static int decline_message = 2131361994;

    public static int description = 2131361999;

    public static int disbursed_amount = 2131362012;

    public static int discount = 2131362013;

    public static int download_invoice = 2131362015;

    public static int edit_disbursed_amount = 2131362030;

    public static int edit_emi_amount = 2131362031;

    public static int edit_first_emi_date = 2131362032;

    public static int edit_gold_amount = 2131362033;

    public static int edit_loan_id = 2131362034;

    public static int edit_mobile = 2131362035;

    public static int edit_name = 2131362036;

    public static int edt_mobile = 2131362039;

    public static int edt_otp = 2131362040;

    public static int emi_amount = 2131362043;

    public static int enter_gold = 2131362048;

    public static int enter_gold_quantity = 2131362049;

    public static int enter_otp = 2131362050;

    public static int enter_otp_text = 2131362051;

    public static int error_text = 2131362052;

    public static int et_account_holder_name = 2131362054;

    public static int et_account_number = 2131362055;

    public static int et_bank_name = 2131362056;

    public static int et_ifsc = 2131362057;

    public static int et_name = 2131362058;

    public static int et_pan_number = 2131362059;

    public static int et_search = 2131362060;

    public static int first_emi_date = 2131362069;

    public static int get_invoice = 2131362082;

    public static int get_otp_button = 2131362083;

    public static int get_otp_ll = 2131362084;

    public static int gm_label = 2131362087;

    public static int go_Home = 2131362088;

    public static int go_arrow = 2131362089;

    public static int goldPriceSection = 2131362090;

    public static int gold_SellPriceSection = 2131362091;

    public static int gold_SellPriceSectionConfirmation = 2131362092;

    public static int gold_SoldPriceSection = 2131362093;

    public static int gold_details = 2131362094;

    public static int gold_faildetails = 2131362095;

    public static int gold_gram_details = 2131362096;

    public static int gold_rate_live = 2131362097;

    public static int gold_rate_time = 2131362098;

    public static int gold_selection = 2131362099;

    public static int gold_sell_amount_confirm_label = 2131362100;

    public static int gold_sell_amount_confirm_value = 2131362101;

    public static int gold_sell_amount_label = 2131362102;

    public static int gold_sell_amount_value = 2131362103;

    public static int gold_sold_amount_label = 2131362104;

    public static int gold_sold_amount_value = 2131362105;

    public static int gold_sold_detail = 2131362106;

    public static int gold_tool_bar = 2131362107;

    public static int gross_amount = 2131362111;

    public static int gstin = 2131362115;

    public static int hsn_code = 2131362123;

    public static int ifsc_code = 2131362128;

    public static int ifsc_confirm_label = 2131362129;

    public static int ifsc_confirm_text = 2131362130;

    public static int ifsc_label = 2131362131;

    public static int ifsc_text = 2131362132;

    public static int igst = 2131362135;

    public static int img_augmont_logo = 2131362137;

    public static int img_mobile = 2131362138;

    public static int img_otp = 2131362139;

    public static int infoBox = 2131362144;

    public static int insurance_amount = 2131362145;

    public static int insurance_end_date = 2131362146;

    public static int insurance_error_text = 2131362147;

    public static int insurance_header = 2131362148;

    public static int insurance_number = 2131362149;

    public static int insurance_start_date = 2131362150;

    public static int insurance_tool_bar = 2131362151;

    public static int interest_over_due_amount = 2131362152;

    public static int interest_over_due_amount_text = 2131362153;

    public static int invoice_tool_bar = 2131362155;

    public static int ivPriceValidIcon = 2131362159;

    public static int iv_calendar = 2131362160;

    public static int laon_tool_bar = 2131362164;

    public static int layout_welcome = 2131362166;

    public static int layout_welcome_back = 2131362167;

    public static int live_gold_price = 2131362177;

    public static int live_sell_gold_price = 2131362178;

    public static int llInternalServerError = 2131362179;

    public static int llPriceValid = 2131362180;

    public static int llPurchaseSummary = 2131362181;

    public static int llSellCalculationConfirmError_text = 2131362182;

    public static int llSellCalculationError_text = 2131362183;

    public static int llSellError_text = 2131362184;

    public static int llSoldGoldError_text = 2131362185;

    public static int ll_BuyGold = 2131362186;

    public static int ll_BuyGoldList = 2131362187;

    public static int ll_SIP = 2131362188;

    public static int ll_SellGold = 2131362189;

    public static int ll_SellGoldCalculationConfirmation_View = 2131362190;

    public static int ll_SellGoldCalculation_View = 2131362191;

    public static int ll_SellGoldList = 2131362192;

    public static int ll_SellGold_View = 2131362193;

    public static int ll_SoldGoldCalculation_View = 2131362194;

    public static int ll_account = 2131362195;

    public static int ll_buy = 2131362196;

    public static int ll_buy_gold_transaction_list = 2131362197;

    public static int ll_by_gold = 2131362198;

    public static int ll_calculation_confirm_gold = 2131362199;

    public static int ll_calculation_gold = 2131362200;

    public static int ll_confirm_payment = 2131362201;

    public static int ll_confirm_sell = 2131362202;

    public static int ll_container = 2131362203;

    public static int ll_db = 2131362204;

    public static int ll_disbursed_amount = 2131362205;

    public static int ll_downolad_invoice = 2131362206;

    public static int ll_emi_amount = 2131362207;

    public static int ll_error = 2131362208;

    public static int ll_first_emi_date = 2131362209;

    public static int ll_gold = 2131362210;

    public static int ll_gold_rate_view = 2131362211;

    public static int ll_gold_sell = 2131362212;

    public static int ll_gold_sip = 2131362213;

    public static int ll_insurance = 2131362214;

    public static int ll_insurance_error = 2131362215;

    public static int ll_insurance_ll = 2131362216;

    public static int ll_loan = 2131362217;

    public static int ll_loan_deatils = 2131362218;

    public static int ll_loan_error = 2131362219;

    public static int ll_loan_ll = 2131362220;

    public static int ll_loan_number = 2131362221;

    public static int ll_mobile_number = 2131362222;

    public static int ll_name = 2131362223;

    public static int ll_otp_view = 2131362224;

    public static int ll_pan = 2131362225;

    public static int ll_payment = 2131362226;

    public static int ll_payment_error = 2131362227;

    public static int ll_purchase = 2131362228;

    public static int ll_residence_visit = 2131362229;

    public static int ll_sell_download_invoice = 2131362230;

    public static int ll_sell_downolad_invoice = 2131362231;

    public static int ll_sell_gold = 2131362232;

    public static int ll_sell_gold_invoice_transaction_list = 2131362233;

    public static int ll_sip_next = 2131362234;

    public static int ll_sold_gold_details = 2131362235;

    public static int ll_state = 2131362236;

    public static int ll_status = 2131362237;

    public static int ll_support = 2131362238;

    public static int ll_support_error = 2131362239;

    public static int ll_support_ll = 2131362240;

    public static int ll_tranaction_list = 2131362241;

    public static int ll_txn_details = 2131362242;

    public static int ll_validate_bank = 2131362243;

    public static int ll_validate_pan = 2131362244;

    public static int ll_validate_sell = 2131362245;

    public static int ll_validate_status = 2131362246;

    public static int ll_web_rejected = 2131362247;

    public static int ll_web_sucess = 2131362248;

    public static int loan_account_number = 2131362249;

    public static int loan_error_text = 2131362250;

    public static int loan_header = 2131362251;

    public static int login_button = 2131362253;

    public static int login_details = 2131362254;

    public static int login_discription = 2131362255;

    public static int login_ll = 2131362256;

    public static int logo = 2131362257;

    public static int logout = 2131362258;

    public static int mobile_entry_ll = 2131362289;

    public static int mobile_info = 2131362290;

    public static int name_as_in_bank = 2131362322;

    public static int name_as_in_bank_confirm_label = 2131362323;

    public static int name_as_in_bank_confirm_text = 2131362324;

    public static int name_as_in_bank_label = 2131362325;

    public static int name_as_in_bank_text = 2131362326;

    public static int next_emi_date = 2131362339;

    public static int no_of_installment_pending = 2131362342;

    public static int no_of_installment_pending_text = 2131362343;

    public static int otp_entry_ll = 2131362369;

    public static int otp_info = 2131362370;

    public static int overdue_penalty_asof = 2131362373;

    public static int overdue_penalty_asof_text = 2131362374;

    public static int owned_gold = 2131362376;

    public static int pankyc_tool_bar = 2131362378;

    public static int payment_progress_web = 2131362387;

    public static int payment_webview = 2131362388;

    public static int poweredBySection = 2131362394;

    public static int powered_by = 2131362395;

    public static int profile_icon = 2131362397;

    public static int progressBar = 2131362398;

    public static int progressBarBuy = 2131362399;

    public static int progressBarPurchase = 2131362400;

    public static int progressBar_db = 2131362401;

    public static int progressBar_insurance = 2131362402;

    public static int progressBar_loan = 2131362403;

    public static int progressBar_login = 2131362404;

    public static int progressBar_support = 2131362405;

    public static int purchase_tool_bar = 2131362408;

    public static int quantity = 2131362409;

    public static int rate_per_gram_confirm_label = 2131362411;

    public static int rate_per_gram_confirm_value = 2131362412;

    public static int rate_per_gram_label = 2131362413;

    public static int rate_per_gram_value = 2131362414;

    public static int reSendOtp = 2131362416;

    public static int recyclerView = 2131362418;

    public static int reference_number = 2131362419;

    public static int refreshIcon = 2131362420;

    public static int residence_rbutton = 2131362422;

    public static int rupees_label = 2131362431;

    public static int rv_state_list = 2131362432;

    public static int sale_total_amount = 2131362433;

    public static int scroll_view = 2131362443;

    public static int sellMinLimit = 2131362458;

    public static int sellSectionContainer = 2131362459;

    public static int sell_GoldPriceDate = 2131362460;

    public static int sell_amount = 2131362461;

    public static int sell_date = 2131362462;

    public static int sell_download_invoice = 2131362463;

    public static int sell_go_arrow = 2131362464;

    public static int sell_gold_calculation_confirmation_tool_bar = 2131362465;

    public static int sell_gold_calculation_tool_bar = 2131362466;

    public static int sell_gold_history_infobox = 2131362467;

    public static int sell_gold_invoice_recyclerView = 2131362468;

    public static int sell_gold_invoicelist_error_text = 2131362469;

    public static int sell_gold_invoicelist_progressBar = 2131362470;

    public static int sell_gold_refreshIcon = 2131362471;

    public static int sell_gold_resendotp = 2131362472;

    public static int sell_gold_summary_title = 2131362473;

    public static int sell_gold_timer_textView = 2131362474;

    public static int sell_gold_tool_bar = 2131362475;

    public static int sell_gold_transactionlist_tool_bar = 2131362476;

    public static int sell_gold_weight_confirm_label = 2131362477;

    public static int sell_gold_weight_confirm_value = 2131362478;

    public static int sell_gold_weight_label = 2131362479;

    public static int sell_gold_weight_value = 2131362480;

    public static int sell_in_grams = 2131362481;

    public static int sell_in_rupees = 2131362482;

    public static int sell_invoice_tool_bar = 2131362483;

    public static int sell_ll_txn_details = 2131362484;

    public static int sell_name_refno = 2131362485;

    public static int sell_owned_gold = 2131362486;

    public static int sell_owned_gold_amount = 2131362487;

    public static int sell_price_per_gram = 2131362488;

    public static int sell_ref_no = 2131362489;

    public static int sell_reference_number = 2131362490;

    public static int sell_total_amount = 2131362491;

    public static int sell_total_quantity = 2131362492;

    public static int seller_name = 2131362493;

    public static int sellgoldinvoicebtnMoreOptions = 2131362494;

    public static int sellprogressBar = 2131362495;

    public static int sip_tool_bar = 2131362503;

    public static int sold_account_number_label = 2131362513;

    public static int sold_account_number_text = 2131362514;

    public static int sold_bank_name_label = 2131362515;

    public static int sold_bank_name_text = 2131362516;

    public static int sold_gold_download_invoice = 2131362517;

    public static int sold_gold_get_invoice = 2131362518;

    public static int sold_gold_go_Home = 2131362519;

    public static int sold_gold_progressBar = 2131362520;

    public static int sold_gold_tool_bar = 2131362521;

    public static int sold_gold_weight_label = 2131362522;

    public static int sold_gold_weight_value = 2131362523;

    public static int sold_ifsc_label = 2131362524;

    public static int sold_ifsc_text = 2131362525;

    public static int sold_invoice_scroll_view = 2131362526;

    public static int sold_invoice_tool_bar = 2131362527;

    public static int sold_name_as_in_bank_label = 2131362528;

    public static int sold_name_as_in_bank_text = 2131362529;

    public static int sold_rate_per_gram_label = 2131362530;

    public static int sold_rate_per_gram_value = 2131362531;

    public static int state_view = 2131362549;

    public static int success = 2131362556;

    public static int success_message = 2131362557;

    public static int success_tick = 2131362558;

    public static int support_email = 2131362560;

    public static int support_error_text = 2131362561;

    public static int support_header = 2131362562;

    public static int support_hn = 2131362563;

    public static int support_rm = 2131362564;

    public static int support_so = 2131362565;

    public static int support_tool_bar = 2131362566;

    public static int support_wtsp = 2131362567;

    public static int textViewLoading = 2131362589;

    public static int timerTextView = 2131362601;

    public static int tool_bar_back = 2131362606;

    public static int tool_bar_name = 2131362607;

    public static int total_amount = 2131362610;

    public static int total_amount_over_due = 2131362611;

    public static int total_amount_over_due_text = 2131362612;

    public static int total_installment = 2131362613;

    public static int total_payable = 2131362614;

    public static int total_payable_inwords = 2131362615;

    public static int total_quantity = 2131362616;

    public static int total_tax = 2131362617;

    public static int transaction_history_infobox = 2131362619;

    public static int transactionlist_tool_bar = 2131362620;

    public static int tvConfirmationMessage = 2131362632;

    public static int tvDialogTitle = 2131362633;

    public static int tvGoldGrowthInfo = 2131362634;

    public static int tvGoldPrice = 2131362635;

    public static int tvGoldPriceLabel = 2131362636;

    public static int tvGoldSavingsInfo = 2131362637;

    public static int tvGoldWeightLabel = 2131362638;

    public static int tvGoldWeightValue = 2131362639;

    public static int tvGstLabel = 2131362640;

    public static int tvGstValue = 2131362641;

    public static int tvPriceDate = 2131362642;

    public static int tvPriceTime = 2131362643;

    public static int tvPriceValid = 2131362644;

    public static int tvSessionMessage = 2131362645;

    public static int tvStateName = 2131362646;

    public static int tvSubtitle = 2131362647;

    public static int tvTitle = 2131362648;

    public static int tvTotalCostLabel = 2131362649;

    public static int tvTotalCostValue = 2131362650;

    public static int tvTotalPriceLabel = 2131362651;

    public static int tvTotalPriceValue = 2131362652;

    public static int tv_coming_soon = 2131362653;

    public static int tv_dob = 2131362654;

    public static int tv_gold_terms = 2131362655;

    public static int tv_name = 2131362656;

    public static int tv_pan_number = 2131362657;

    public static int tv_powered_by = 2131362658;

    public static int tv_selected_dob = 2131362659;

    public static int validated_bank = 2131362665;

    public static int validated_pan = 2131362666;

    public static int validated_state = 2131362667;

    public static int website = 2131362677;

    public static int welcome_text = 2131362678;

    public static int welcomeback_text = 2131362679;
  }

  public static final class layout {
    private layout() {}

    public static int activity_augmont_kycactivity = 2131558428;

    public static int activity_bank_validation = 2131558429;

    public static int activity_brought_gold_details = 2131558430;

    public static int activity_brought_invoice = 2131558431;

    public static int activity_buy = 2131558432;

    public static int activity_buy_gold_invoice_list = 2131558433;

    public static int activity_buy_gold_payment = 2131558434;

    public static int activity_coming_soon = 2131558435;

    public static int activity_confirmation = 2131558436;

    public static int activity_gold = 2131558437;

    public static int activity_invoice = 2131558438;

    public static int activity_main = 2131558439;

    public static int activity_panvalidation = 2131558440;

    public static int activity_purchase_details = 2131558441;

    public static int activity_sell_gold = 2131558442;

    public static int activity_sell_gold_calculation = 2131558443;

    public static int activity_sell_gold_confirmation = 2131558444;

    public static int activity_sell_gold_invoice_list = 2131558445;

    public static int activity_sell_invoice = 2131558446;

    public static int activity_sipactivity = 2131558447;

    public static int activity_sold_gold_details = 2131558448;

    public static int activity_sold_gold_invoice = 2131558449;

    public static int activity_transaction_list = 2131558450;

    public static int contact_support_layout = 2131558451;

    public static int dialog_payment_success = 2131558468;

    public static int dialog_searchable_spinner = 2131558469;

    public static int dialog_session_expired = 2131558470;

    public static int insurance_activity_layout = 2131558473;

    public static int item_state = 2131558474;

    public static int loan_details_layout = 2131558475;

    public static int log_in_screen_layout = 2131558476;

    public static int profile_tool_bar = 2131558534;

    public static int sell_transaction_list = 2131558538;

    public static int splash_screen_layout = 2131558539;

    public static int toolbar_layout = 2131558541;

    public static int transaction_list = 2131558542;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;
  }

  public static final class string {
    private string() {}

    public static int acceptedAgrigtor = 2131820571;

    public static int address = 2131820572;

    public static int amount = 2131820573;

    public static int app_name = 2131820575;

    public static int applicant = 2131820577;

    public static int applicantBasic = 2131820578;

    public static int applicantD = 2131820579;

    public static int applicantaAddress = 2131820580;

    public static int applicantaother = 2131820581;

    public static int application_name = 2131820582;

    public static int auto_generated_date = 2131820583;

    public static int auto_generated_uuid = 2131820584;

    public static int bankD = 2131820585;

    public static int basic = 2131820586;

    public static int business = 2131820593;

    public static int businessD = 2131820594;

    public static int co_applicant = 2131820606;

    public static int coapplicantAddress = 2131820607;

    public static int coapplicantBasi = 2131820608;

    public static int coapplicantD = 2131820609;

    public static int coapplicantOther = 2131820610;

    public static int collect_info = 2131820611;

    public static int create_lead = 2131820630;

    public static int customer_onboarding = 2131820631;

    public static int downloadAgrigtor = 2131820633;

    public static int enterMobile = 2131820634;

    public static int enter_otp_text = 2131820635;

    public static int errorAgrigtor = 2131820636;

    public static int esign_str = 2131820639;

    public static int get_otp = 2131820643;

    public static int hash = 2131820644;

    public static int home = 2131820646;

    public static int image_desc = 2131820648;

    public static int interest_amount_on_overdue = 2131820649;

    public static int lead_details = 2131820651;

    public static int leads = 2131820652;

    public static int loading = 2131820653;

    public static int loan = 2131820654;

    public static int loan_amount = 2131820655;

    public static int loan_id = 2131820656;

    public static int login = 2131820657;

    public static int login_register = 2131820658;

    public static int login_text = 2131820659;

    public static int mobile_number = 2131820698;

    public static int next = 2131820763;

    public static int next_emi_date = 2131820764;

    public static int no_of_instalment_pending = 2131820765;

    public static int onboard = 2131820766;

    public static int otherD = 2131820767;

    public static int otp = 2131820768;

    public static int overdue = 2131820769;

    public static int powered_by_html = 2131820775;

    public static int products = 2131820776;

    public static int purpose = 2131820777;

    public static int register = 2131820778;

    public static int reportAgrigtor = 2131820779;

    public static int saveNext = 2131820780;

    public static int search = 2131820781;

    public static int signatureD = 2131820788;

    public static int support = 2131820790;

    public static int supporting_text = 2131820791;

    public static int title_dashboard = 2131820792;

    public static int title_home = 2131820793;

    public static int title_notifications = 2131820794;

    public static int total_amount_overdue = 2131820795;

    public static int total_instalment = 2131820796;

    public static int type = 2131820797;

    public static int village_onboarding = 2131820798;

    public static int vle_onboarding = 2131820799;

    public static int waitforAgrigtor = 2131820800;

    public static int waitforResponse = 2131820801;

    public static int welcome = 2131820802;

    public static int welcome_back = 2131820803;

    public static int welcometext = 2131820804;
  }

  public static final class style {
    private style() {}

    public static int MyOutlinedTextInputLayout = 2131886390;

    public static int Theme_MaterialBuy = 2131886662;

    public static int Theme_MyApplication = 2131886710;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int file_paths = 2132017154;

    public static int network_security_config = 2132017155;
  }
}
