package com.skydoves.bindables;

/**
 * Property ids for change notification. They run from 1 upward in alphabetical order of name, with
 * no gaps or repeats, so adding a name shifts the id of every later name. Refer to these fields
 * rather than storing their numbers, or a stored id will point at a different property.
 */
public class BR {
  /**
   * Id 0 means every property changed at once. A listener that receives it has to refresh all
   * bound values, so no named property may take 0.
   */
  public static final int _all = 0;

  public static final int a = 1;

  public static final int ab = 2;

  public static final int address = 3;

  /**
   * This id is separate from busy (10). Notifying one does not refresh views bound to the other.
   */
  public static final int addressType = 4;

  public static final int approvalCardVisibility = 5;

  public static final int author = 6;

  public static final int authorized = 7;

  public static final int birthday = 8;

  public static final int body = 9;

  public static final int busy = 10;

  public static final int buttonMoreInfoText = 11;

  public static final int calcModel = 12;

  public static final int canLogin = 13;

  public static final int canSendComment = 14;

  public static final int childList = 15;

  /**
   * Only this id refreshes views bound to code. Unlike other ids, this is not shared with sapId or
   * pin.
   */
  public static final int code = 16;

  public static final int commentBody = 17;

  public static final int commentsCount = 18;

  public static final int count = 19;

  public static final int countCopies = 20;

  public static final int counter = 21;

  public static final int curator = 22;

  public static final int dateText = 23;

  public static final int deliveryType = 24;

  public static final int department = 25;

  public static final int description = 26;

  public static final int docType = 27;

  public static final int documentType = 28;

  public static final int e = 29;

  public static final int email = 30;

  public static final int endmn = 31;

  public static final int error = 32;

  public static final int fingerprintAvailable = 33;

  public static final int fio = 34;

  public static final int franchise = 35;

  public static final int grade = 36;

  public static final int handler = 37;

  public static final int hasContract = 38;

  public static final int hasPublisher = 39;

  public static final int html = 40;

  public static final int icon = 41;

  public static final int imageHeight = 42;

  public static final int imageRequest = 43;

  public static final int imageWidth = 44;

  public static final int index = 45;

  public static final int info = 46;

  public static final int internalPhone = 47;

  public static final int isBusy = 48;

  public static final int likedByMe = 49;

  public static final int likesNum = 50;

  public static final int listener = 51;

  public static final int listeners = 52;

  public static final int login = 53;

  public static final int manager = 54;

  public static final int me = 55;

  public static final int message = 56;

  public static final int mobilePhone = 57;

  public static final int monthType = 58;

  public static final int moreInfoActive = 59;

  public static final int myComment = 60;

  public static final int myPost = 61;

  public static final int name = 62;

  public static final int officeAddress = 63;

  public static final int onMaternityLeave = 64;

  public static final int passport = 65;

  public static final int passportAddress = 66;

  public static final int password = 67;

  public static final int pernMe = 68;

  public static final int pernMeActual = 69;

  public static final int photoRequest = 70;

  public static final int pin = 71;

  /**
   * This id is separate from pin (71), and listeners (52) is separate from listener (51). Each
   * name needs its own notification.
   */
  public static final int pincode = 72;

  public static final int plvacdays = 73;

  public static final int position = 74;

  public static final int progress = 75;

  public static final int progressKladr = 76;

  public static final int publishDate = 77;

  public static final int publisherInitials = 78;

  public static final int publisherName = 79;

  public static final int publisherPosition = 80;

  public static final int pushActivated = 81;

  public static final int recvacdays = 82;

  public static final int replyName = 83;

  public static final int sapId = 84;

  public static final int searchQuery = 85;

  public static final int selectedAddress = 86;

  public static final int sending = 87;

  public static final int showProgress = 88;

  public static final int spoofedSapID = 89;

  public static final int submitted = 90;

  public static final int t = 91;

  public static final int tags = 92;

  public static final int task = 93;

  public static final int tint = 94;

  public static final int title = 95;

  public static final int titleText = 96;

  public static final int u = 97;

  public static final int usernameInternal = 98;

  public static final int vacationPeriods = 99;

  public static final int vacationType = 100;

  public static final int valid = 101;

  public static final int versionName = 102;

  public static final int versionText = 103;

  public static final int viewModel = 104;

  public static final int viewsCount = 105;

  public static final int visi = 106;

  public static final int w = 107;

  public static final int withPayment = 108;

  public static final int withVacation = 109;

  public static final int workMode = 110;

  public static final int y = 111;

  public static final int years = 112;

  public static final int z = 113;
}
