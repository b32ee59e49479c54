package com.aldaro.rsshajal;

public final class R {

  private R() {}

  public static final class attr {
    public static int backIcon = 2130772042;

    public static int barTitle = 2130772073;

    private attr() {}
  }

  public static final class color {
    public static int bg_codes = 2131034145;

    public static int bg_consult = 2131034146;

    public static int bg_cover = 2131034147;

    public static int bg_detail = 2131034148;

    public static int bg_guide = 2131034149;

    public static int bg_header_blue = 2131034150;

    public static int bg_light_blue = 2131034151;

    public static int bg_page = 2131034152;

    public static int bg_process_card = 2131034153;

    public static int bg_profile = 2131034154;

    public static int bg_profile_group = 2131034155;

    public static int bg_search_header = 2131034156;

    public static int bg_splash = 2131034157;

    public static int black = 2131034158;

    public static int blue_bright = 2131034159;

    public static int blue_btn = 2131034160;

    public static int blue_filter_active = 2131034161;

    public static int blue_number = 2131034162;

    public static int blue_primary = 2131034163;

    public static int border_blue = 2131034164;

    public static int border_card = 2131034165;

    public static int border_gray = 2131034166;

    public static int border_info = 2131034167;

    public static int border_input = 2131034168;

    public static int border_light = 2131034169;

    public static int danger = 2131034184;

    public static int danger_light = 2131034185;

    public static int gold = 2131034232;

    public static int gold_btn = 2131034233;

    public static int gold_consult = 2131034234;

    public static int gold_light = 2131034235;

    public static int gold_tab = 2131034236;

    public static int green = 2131034237;

    public static int green_light = 2131034238;

    public static int green_tag = 2131034239;

    public static int navy = 2131035082;

    public static int navy_dark = 2131035083;

    public static int red = 2131035094;

    public static int tab_icon_tint = 2131035107;

    public static int tab_normal = 2131035108;

    public static int tab_selected = 2131035109;

    public static int tab_text_selector = 2131035110;

    public static int text_blue = 2131035111;

    public static int text_blue_gray = 2131035112;

    public static int text_blue_light = 2131035113;

    public static int text_body = 2131035114;

    public static int text_gray = 2131035115;

    public static int text_light_gray = 2131035116;

    public static int text_muted = 2131035117;

    public static int text_primary = 2131035118;

    public static int text_secondary = 2131035119;

    public static int text_tertiary = 2131035120;

    public static int white = 2131035123;

    private color() {}
  }

  public static final class drawable {
    public static int bg_action_number = 2131165306;

    public static int bg_article_number = 2131165307;

    public static int bg_article_row = 2131165308;

    public static int bg_banner_link = 2131165309;

    public static int bg_blue_button = 2131165310;

    public static int bg_breadcrumb = 2131165311;

    public static int bg_card_blue = 2131165312;

    public static int bg_card_number = 2131165313;

    public static int bg_card_number_gold = 2131165314;

    public static int bg_card_tag = 2131165315;

    public static int bg_case_card = 2131165316;

    public static int bg_case_item = 2131165317;

    public static int bg_case_number = 2131165318;

    public static int bg_category_icon = 2131165319;

    public static int bg_category_panel = 2131165320;

    public static int bg_chapter = 2131165321;

    public static int bg_choose_button = 2131165322;

    public static int bg_consult_button = 2131165323;

    public static int bg_consult_cta = 2131165324;

    public static int bg_cta_button = 2131165325;

    public static int bg_cta_tag = 2131165326;

    public static int bg_detail_card = 2131165327;

    public static int bg_feature_chip = 2131165328;

    public static int bg_filter_active = 2131165329;

    public static int bg_filter_normal = 2131165330;

    public static int bg_flow_chip = 2131165331;

    public static int bg_form_card = 2131165332;

    public static int bg_gold_button = 2131165333;

    public static int bg_guide_option = 2131165334;

    public static int bg_heading_bar = 2131165335;

    public static int bg_hot_tag = 2131165336;

    public static int bg_info_card = 2131165337;

    public static int bg_input = 2131165338;

    public static int bg_law_article = 2131165339;

    public static int bg_loading_dialog = 2131165340;

    public static int bg_mistake_card = 2131165341;

    public static int bg_nav_button = 2131165342;

    public static int bg_next_button = 2131165343;

    public static int bg_privacy_agree = 2131165344;

    public static int bg_privacy_bar = 2131165345;

    public static int bg_privacy_box = 2131165346;

    public static int bg_privacy_dialog = 2131165347;

    public static int bg_privacy_disagree = 2131165348;

    public static int bg_process_panel = 2131165349;

    public static int bg_profile_group = 2131165350;

    public static int bg_profile_header = 2131165351;

    public static int bg_role_tab = 2131165352;

    public static int bg_search_bar = 2131165353;

    public static int bg_search_box = 2131165354;

    public static int bg_search_box_white = 2131165355;

    public static int bg_search_button = 2131165356;

    public static int bg_search_icon = 2131165357;

    public static int bg_search_icon_gray = 2131165358;

    public static int bg_stage_card = 2131165359;

    public static int bg_step = 2131165360;

    public static int bg_step_active = 2131165361;

    public static int bg_step_circle = 2131165362;

    public static int bg_step_dot = 2131165363;

    public static int bg_submit_button = 2131165364;

    public static int bg_tab_active = 2131165365;

    public static int bg_tabs = 2131165366;

    public static int bg_tag_chip = 2131165367;

    public static int bg_tag_green = 2131165368;

    public static int bg_tag_liability = 2131165369;

    public static int bg_tag_red = 2131165370;

    public static int bg_tag_type = 2131165371;

    public static int bg_tag_year = 2131165372;

    public static int bg_tip_card = 2131165373;

    public static int bg_tip_practice = 2131165374;

    public static int bg_tip_reminder = 2131165375;

    public static int bg_volume = 2131165376;

    public static int ic_launcher_background = 2131165402;

    public static int ic_launcher_foreground = 2131165403;

    public static int ic_tab_cases = 2131165413;

    public static int ic_tab_home = 2131165414;

    public static int ic_tab_process = 2131165415;

    public static int ic_tab_profile = 2131165416;

    public static int icon_arrow_right_blue = 2131165417;

    public static int icon_arrow_right_green = 2131165418;

    public static int icon_arrow_right_red = 2131165419;

    public static int icon_case_back = 2131165420;

    public static int icon_case_detail_facts = 2131165421;

    public static int icon_case_detail_laws = 2131165422;

    public static int icon_case_detail_result = 2131165423;

    public static int icon_case_detail_significance = 2131165424;

    public static int icon_case_detail_trial = 2131165425;

    public static int icon_case_emblem = 2131165426;

    public static int icon_case_next = 2131165427;

    public static int icon_code_catalog = 2131165428;

    public static int icon_code_intro = 2131165429;

    public static int icon_consult_feature_fast = 2131165430;

    public static int icon_consult_feature_lawyer = 2131165431;

    public static int icon_consult_feature_privacy = 2131165432;

    public static int icon_consult_field_description = 2131165433;

    public static int icon_consult_field_name = 2131165434;

    public static int icon_consult_field_phone = 2131165435;

    public static int icon_consult_privacy = 2131165436;

    public static int icon_consult_submit = 2131165437;

    public static int icon_home_category_intentional = 2131165438;

    public static int icon_home_category_medical = 2131165439;

    public static int icon_home_category_more = 2131165440;

    public static int icon_home_category_product = 2131165441;

    public static int icon_home_category_public = 2131165442;

    public static int icon_home_category_standard = 2131165443;

    public static int icon_home_category_traffic = 2131165444;

    public static int icon_home_category_work = 2131165445;

    public static int icon_home_hero_1 = 2131165446;

    public static int icon_home_hero_2 = 2131165447;

    public static int icon_home_hero_3 = 2131165448;

    public static int icon_home_hero_4 = 2131165449;

    public static int icon_home_hero_5 = 2131165450;

    public static int icon_home_hero_6 = 2131165451;

    public static int icon_home_hero_7 = 2131165452;

    public static int icon_home_hero_8 = 2131165453;

    public static int icon_identity_defendant = 2131165454;

    public static int icon_identity_family = 2131165455;

    public static int icon_identity_victim = 2131165456;

    public static int icon_injury_intentional = 2131165457;

    public static int icon_injury_medical = 2131165458;

    public static int icon_injury_public = 2131165459;

    public static int icon_injury_traffic = 2131165460;

    public static int icon_injury_work = 2131165461;

    public static int icon_privacy_shield = 2131165462;

    public static int icon_process_detail_key = 2131165463;

    public static int icon_process_detail_reminder = 2131165464;

    public static int icon_process_detail_suggestion = 2131165465;

    public static int icon_process_detail_tip = 2131165466;

    public static int icon_process_detail_warning = 2131165467;

    public static int icon_process_evidence = 2131165468;

    public static int icon_process_next = 2131165469;

    public static int icon_process_stage_01 = 2131165470;

    public static int icon_process_stage_02 = 2131165471;

    public static int icon_process_stage_03 = 2131165472;

    public static int icon_process_stage_04 = 2131165473;

    public static int icon_process_stage_05 = 2131165474;

    public static int icon_process_timing = 2131165475;

    public static int icon_profile_about = 2131165476;

    public static int icon_profile_agreement = 2131165477;

    public static int icon_profile_feedback = 2131165478;

    public static int icon_profile_privacy = 2131165479;

    public static int icon_profile_service = 2131165480;

    public static int icon_tab_cases = 2131165481;

    public static int icon_tab_cases_active = 2131165482;

    public static int icon_tab_home = 2131165483;

    public static int icon_tab_home_active = 2131165484;

    public static int icon_tab_process = 2131165485;

    public static int icon_tab_process_active = 2131165486;

    public static int icon_tab_profile = 2131165487;

    public static int icon_tab_profile_active = 2131165488;

    public static int image_case_header_bg = 2131165489;

    public static int image_code_cover_bg = 2131165490;

    public static int image_code_header_bg = 2131165491;

    public static int image_consult_header_bg = 2131165492;

    public static int image_guide_header_bg = 2131165493;

    public static int image_home_consult_banner = 2131165494;

    public static int image_home_header_bg = 2131165495;

    public static int image_home_study_banner = 2131165496;

    public static int image_process_detail_header_bg = 2131165497;

    public static int image_process_evidence_banner = 2131165498;

    public static int image_process_header_bg = 2131165499;

    public static int image_splash_full = 2131165500;

    public static int logo = 2131165501;

    private drawable() {}
  }

  public static final class id {
    public static int actionDescription = 2131230769;

    public static int actionList = 2131230772;

    public static int actionNumber = 2131230773;

    public static int actionRoot = 2131230774;

    public static int actionTitle = 2131230775;

    public static int agreeButton = 2131230798;

    public static int agreementLink = 2131230799;

    public static int articleContent = 2131230810;

    public static int articleLabel = 2131230811;

    public static int articleList = 2131230812;

    public static int articleNav = 2131230813;

    public static int articleNo = 2131230814;

    public static int articleNumber = 2131230815;

    public static int articleRow = 2131230816;

    public static int articleState = 2131230817;

    public static int articleText = 2131230818;

    public static int backButton = 2131230829;

    public static int backIcon = 2131230830;

    public static int backText = 2131230831;

    public static int bannerLink = 2131230832;

    public static int barTitle = 2131230833;

    public static int bottomNav = 2131230842;

    public static int breadcrumb = 2131230847;

    public static int breadcrumbText = 2131230848;

    public static int cardBullets = 2131230853;

    public static int cardIcon = 2131230854;

    public static int cardNumber = 2131230855;

    public static int cardParagraph = 2131230856;

    public static int cardRoot = 2131230857;

    public static int cardSummary = 2131230858;

    public static int cardTag = 2131230859;

    public static int cardTitle = 2131230860;

    public static int cardYear = 2131230861;

    public static int caseArrow = 2131230863;

    public static int caseCardList = 2131230864;

    public static int caseCardRoot = 2131230865;

    public static int caseHero = 2131230866;

    public static int caseList = 2131230867;

    public static int caseRoot = 2131230868;

    public static int caseTitle = 2131230869;

    public static int catalogHeading = 2131230870;

    public static int catalogList = 2131230871;

    public static int catalogSection = 2131230872;

    public static int catalogState = 2131230873;

    public static int categoryIcon = 2131230874;

    public static int categoryIconBox = 2131230875;

    public static int categoryList = 2131230876;

    public static int categoryName = 2131230877;

    public static int categoryPanel = 2131230878;

    public static int chapterHeading = 2131230887;

    public static int chapterRoot = 2131230888;

    public static int chapterRow = 2131230889;

    public static int chapterTitle = 2131230890;

    public static int chapterTriangle = 2131230891;

    public static int chapterValue = 2131230892;

    public static int chipArrow = 2131230895;

    public static int chipRoot = 2131230896;

    public static int chipText = 2131230897;

    public static int chooseButton = 2131230898;

    public static int circle0 = 2131230900;

    public static int circle1 = 2131230901;

    public static int circle2 = 2131230902;

    public static int circle3 = 2131230903;

    public static int circle4 = 2131230904;

    public static int clearButton = 2131230906;

    public static int codeHeader = 2131230912;

    public static int consultBanner = 2131230919;

    public static int consultButton = 2131230920;

    public static int contactRow = 2131230921;

    public static int contentCards = 2131230924;

    public static int count = 2131230930;

    public static int counter = 2131230931;

    public static int coverCount = 2131230933;

    public static int coverDate = 2131230934;

    public static int coverDivider = 2131230935;

    public static int crumbChapter = 2131230937;

    public static int crumbLaw = 2131230938;

    public static int crumbPart = 2131230939;

    public static int crumbSection = 2131230940;

    public static int ctaButton = 2131230941;

    public static int ctaDesc = 2131230942;

    public static int ctaRoot = 2131230943;

    public static int ctaTag1 = 2131230944;

    public static int ctaTag2 = 2131230945;

    public static int ctaTag3 = 2131230946;

    public static int ctaTags = 2131230947;

    public static int ctaTitle = 2131230948;

    public static int descriptionInput = 2131230960;

    public static int detailTags = 2131230966;

    public static int detailTitle = 2131230967;

    public static int disagreeButton = 2131230976;

    public static int emailText = 2131230995;

    public static int emblem = 2131230997;

    public static int evidenceTip = 2131231004;

    public static int filterList = 2131231013;

    public static int flowRow = 2131231024;

    public static int footerActions = 2131231025;

    public static int fullName = 2131231029;

    public static int groupHelp = 2131231036;

    public static int groupTitle = 2131231037;

    public static int guideHeader = 2131231041;

    public static int header = 2131231043;

    public static int headerContent = 2131231044;

    public static int headerSubtitle = 2131231045;

    public static int heading = 2131231047;

    public static int hero = 2131231048;

    public static int heroContent = 2131231049;

    public static int heroRoot = 2131231050;

    public static int hint = 2131231054;

    public static int hotTagList = 2131231060;

    public static int iconBox = 2131231062;

    public static int keywordInput = 2131231080;

    public static int listMode = 2131231089;

    public static int listState = 2131231090;

    public static int locationCard = 2131231092;

    public static int locationLines = 2131231093;

    public static int menuDivider = 2131231121;

    public static int menuIcon = 2131231122;

    public static int menuItemRoot = 2131231123;

    public static int menuLabel = 2131231124;

    public static int menuList = 2131231125;

    public static int name0 = 2131231163;

    public static int name1 = 2131231164;

    public static int name2 = 2131231165;

    public static int name3 = 2131231166;

    public static int name4 = 2131231167;

    public static int nameInput = 2131231168;

    public static int navHost = 2131231169;

    public static int nav_cases = 2131231170;

    public static int nav_home = 2131231171;

    public static int nav_process = 2131231172;

    public static int nav_profile = 2131231173;

    public static int nextButton = 2131231187;

    public static int optionArrow = 2131231218;

    public static int optionDescription = 2131231219;

    public static int optionIcon = 2131231220;

    public static int optionList = 2131231221;

    public static int optionRoot = 2131231222;

    public static int optionTitle = 2131231223;

    public static int originalCard = 2131231224;

    public static int originalText = 2131231225;

    public static int partCount = 2131231236;

    public static int partRow = 2131231237;

    public static int partText = 2131231238;

    public static int partValue = 2131231239;

    public static int phase = 2131231245;

    public static int phoneInput = 2131231246;

    public static int prevButton = 2131231252;

    public static int privacyBar = 2131231253;

    public static int privacyLink = 2131231254;

    public static int processButton = 2131231255;

    public static int processMore = 2131231256;

    public static int processStepList = 2131231257;

    public static int progressLine = 2131231258;

    public static int question = 2131231262;

    public static int recommendList = 2131231265;

    public static int recommendSection = 2131231266;

    public static int recommendState = 2131231267;

    public static int reminderRow = 2131231269;

    public static int reminderText = 2131231270;

    public static int resultList = 2131231272;

    public static int resultState = 2131231273;

    public static int resultsSection = 2131231274;

    public static int roleTabs = 2131231281;

    public static int searchBar = 2131231296;

    public static int searchBox = 2131231297;

    public static int searchButton = 2131231298;

    public static int searchClear = 2131231299;

    public static int searchHeading = 2131231300;

    public static int searchHint = 2131231301;

    public static int searchIcon = 2131231302;

    public static int searchResultList = 2131231303;

    public static int searchSection = 2131231304;

    public static int searchState = 2131231305;

    public static int sectionIcon = 2131231316;

    public static int sectionRoot = 2131231317;

    public static int sectionRow = 2131231318;

    public static int sectionTags = 2131231319;

    public static int sectionText = 2131231320;

    public static int sectionTitle = 2131231321;

    public static int sectionValue = 2131231322;

    public static int sections = 2131231323;

    public static int sep1 = 2131231327;

    public static int sep2 = 2131231328;

    public static int sep3 = 2131231329;

    public static int stageCard = 2131231359;

    public static int stageIcon = 2131231360;

    public static int stageSteps = 2131231361;

    public static int stageTitle = 2131231362;

    public static int statusSpacer = 2131231371;

    public static int step0 = 2131231372;

    public static int step1 = 2131231373;

    public static int step2 = 2131231374;

    public static int step3 = 2131231375;

    public static int step4 = 2131231376;

    public static int stepCopy = 2131231377;

    public static int stepCount = 2131231378;

    public static int stepDot = 2131231379;

    public static int stepTitle = 2131231380;

    public static int steps = 2131231381;

    public static int studyButton = 2131231384;

    public static int submitButton = 2131231386;

    public static int subpartCount = 2131231388;

    public static int subpartRow = 2131231389;

    public static int subpartText = 2131231390;

    public static int subpartValue = 2131231391;

    public static int tabCivil = 2131231393;

    public static int tabComplainant = 2131231394;

    public static int tabCriminal = 2131231395;

    public static int tabFamily = 2131231396;

    public static int tabVictim = 2131231398;

    public static int tabs = 2131231399;

    public static int tagCategory = 2131231400;

    public static int tagFirst = 2131231401;

    public static int tagLiability = 2131231402;

    public static int tagSecond = 2131231403;

    public static int tagThird = 2131231404;

    public static int tagType = 2131231405;

    public static int tagYear = 2131231406;

    public static int telText = 2131231422;

    public static int timingRow = 2131231440;

    public static int timingText = 2131231441;

    public static int titleText = 2131231444;

    public static int topBar = 2131231448;

    public static int topBarRoot = 2131231449;

    public static int tvLoadingMsg = 2131231464;

    public static int volumeNo = 2131231482;

    public static int volumeRoot = 2131231483;

    public static int volumeSummary = 2131231484;

    public static int volumeTitle = 2131231485;

    public static int webView = 2131231486;

    private id() {}
  }

  public static final class layout {
    public static int activity_case_detail = 2131427356;

    public static int activity_code_article = 2131427357;

    public static int activity_code_chapters = 2131427358;

    public static int activity_codes = 2131427359;

    public static int activity_consultation = 2131427360;

    public static int activity_guide = 2131427361;

    public static int activity_main = 2131427362;

    public static int activity_process_detail = 2131427363;

    public static int activity_search = 2131427364;

    public static int activity_splash = 2131427365;

    public static int activity_webview = 2131427366;

    public static int dialog_loading = 2131427383;

    public static int dialog_privacy_consent = 2131427384;

    public static int fragment_cases = 2131427385;

    public static int fragment_home = 2131427386;

    public static int fragment_process = 2131427387;

    public static int fragment_profile = 2131427388;

    public static int item_action = 2131427391;

    public static int item_article = 2131427392;

    public static int item_case = 2131427393;

    public static int item_chapter = 2131427394;

    public static int item_chip = 2131427395;

    public static int item_consult_cta = 2131427396;

    public static int item_detail_section = 2131427397;

    public static int item_flow_chip = 2131427398;

    public static int item_guide_option = 2131427399;

    public static int item_home_case_card = 2131427400;

    public static int item_home_category = 2131427401;

    public static int item_home_process_step = 2131427402;

    public static int item_law_article = 2131427403;

    public static int item_law_part = 2131427404;

    public static int item_law_subpart = 2131427405;

    public static int item_menu = 2131427406;

    public static int item_process_card = 2131427407;

    public static int item_volume = 2131427408;

    public static int view_case_hero = 2131427476;

    public static int view_code_header = 2131427477;

    public static int view_guide_header = 2131427478;

    public static int view_privacy_bar = 2131427479;

    public static int view_profile_group = 2131427480;

    public static int view_top_bar = 2131427481;

    private layout() {}
  }

  public static final class menu {
    public static int menu_bottom_nav = 2131558400;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Android_falv_rssh = 2131820618;

    public static int BottomNavNoIndicator = 2131820844;

    public static int Theme_Android_falv_rssh = 2131821203;

    private style() {}
  }

  public static final class styleable {
    public static int TopBarView_backIcon = 0;

    public static int TopBarView_barTitle = 1;

    public static int[] TopBarView = { 2130772042, 2130772073 };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int network_security_config = 2131951623;

    private xml() {}
  }
}
