package mellatro.stamp.tour.prefs;

/**
 * The values that StampPrefs saves and loads: per spot the stamp flag (-1 not stamped, 1 stamped),
 * the stamp date and the visitor count, then the number of stamps collected and the visitor total.
 */
public class StampData {
    public int isGetStamp01;
    public int isGetStamp02;
    public int isGetStamp03;
    public int isGetStamp04;
    public int isGetStamp05;
    public int isGetStamp06;
    public int isGetStamp07;
    public int isGetStamp08;
    public int isGetStamp09;
    public int isGetStamp10;
    public int isGetStamp11;
    public int isGetStamp12;
    public int isGetStamp13;
    public int isGetStamp14;
    public int isGetStamp15;
    public String stampDate01;
    public String stampDate02;
    public String stampDate03;
    public String stampDate04;
    public String stampDate05;
    public String stampDate06;
    public String stampDate07;
    public String stampDate08;
    public String stampDate09;
    public String stampDate10;
    public String stampDate11;
    public String stampDate12;
    public String stampDate13;
    public String stampDate14;
    public String stampDate15;
    public int visitorNum01;
    public int visitorNum02;
    public int visitorNum03;
    public int visitorNum04;
    public int visitorNum05;
    public int visitorNum06;
    public int visitorNum07;
    public int visitorNum08;
    public int visitorNum09;
    public int visitorNum10;
    public int visitorNum11;
    public int visitorNum12;
    public int visitorNum13;
    public int visitorNum14;
    public int visitorNum15;
    public int isGetStampAll;
    public int visitorAll;
}
