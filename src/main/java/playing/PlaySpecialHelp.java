package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import bar.HeartBar;

import data.EnemyData;

import dxGame.DxMenu;
import dxGame.DxText;

import lists.AudioList;
import lists.MissionList;
import lists.SpecialHelpList;
import lists.StateList;

import menu.MyEnemyList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyDailyTasks;
import galmeto.MyState;
import galmeto.SaveData;

/**
 * One full-screen help or tutorial overlay, chosen by index in the range 0 to 20. drawMenu,
 * touchMenu, keyDownMenuBack and setGlobalState each branch on the same index, so a new page needs
 * a case in all four. Pages 15 to 19 form a chain: each page's setGlobalState opens the next one
 * through MyCanvas.setSpecialHelp.
 */
public class PlaySpecialHelp extends DxMenu implements SpecialHelpList ,EnemyData{

    private int index ;
    private boolean isOfferChecked=false;
    /**
     * Number of characters per wrapped line for the enemy descriptions. The fixed-text pages
     * hard-code 10 instead.
     */
    byte textW = 12;

    DxText.TextStroke textStroke = new DxText.TextStroke(0);

    HeartBar heartBar = new HeartBar(95,40);

    public PlaySpecialHelp(int index) {
        // The single rectangle handed to the base menu matches the 20x20 toggle square that case
        // 19 hit-tests and draws image 691 on, at 343,690.
        super(new short[][]{{343,690,20,20}});
        this.index = index;
        // Clears this help page's flag as soon as the page opens. Only the back key on page 15
        // sets it to true again.
        SaveData.setSpecialHelpFlag(index,false);
        // isOfferChecked is true every time a page is built, whatever it was before. Pages 0 and
        // 19 show it as a toggle, and setGlobalState reads it to decide on the Charging.sendSMS
        // call.
        isOfferChecked=true;
    }


    @Override
    public void runMenu() {
        runMenu_normal();
    }

    /**
     * Records which of the two touch targets on page 19 was hit: 0 is the battle button and 1 is
     * the toggle square. setGlobalState reads it later.
     */
    byte selectedTarget = 0;

    @Override
    public void drawMenu(Canvas canvas, Paint paint) {
        // Page 18 draws two partial covers of its own further down, so the band in between stays
        // visible. Drawing the full cover here as well would dim that band too.
        if(index != 18) {
            drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(), 0x8f);
        }

        switch (index) {
            case 0 :
                // For the first 200 ms the frame grows from scale 0 to 1 (getRunTime()/200). The
                // content appears only after that, so taps are also ignored until 200 ms on pages
                // that go through checktouchDown.
                if(getRunTime() < 200){
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas,paint,552,getScreenWidth()/2,getScreenHeight()/2,3);
                    // The price banner and toggle box appear only while switch 16 is off. The same
                    // condition guards the SMS call for page 0 in setGlobalState.
                    if(!MainActivity.sanWangSwitch[16]) {
                        paint.setTextSize(15f);
                        setColor(paint,0x080019);
                        drawFillRect(canvas,paint,0,0,getScreenWidth(),20);
                        drawString(canvas,paint,"尊享VIP,立即支付" + MainActivity.payPrice[0] + "元",0x3A0068,getScreenWidth() / 2, 0, 17);
                        // Image 691 is drawn at 15,60, the same square that touchMenu case 0
                        // hit-tests to flip isOfferChecked. It is shown only while isOfferChecked
                        // is true.
                        if(isOfferChecked){
                            drawImage(canvas,paint,691,15f,60f,3);
                        }
                    }
                }
                break;
            case 1 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas,paint,553,getScreenWidth()/2,getScreenHeight()/2,3);
                }
                break;
            case 2 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas,paint,554,getScreenWidth()/2,getScreenHeight()/2,3);
                }
                break;
            case 3 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3);
                    // Cycles through the enemy's first animation row, one frame every 150 ms. The
                    // modulo wraps the index back to 0 when it reaches the row length.
                    drawImage(canvas, paint, ENEMY_IMG[11],
                            ENEMY_SLICES[11], ENEMY_FRAMES[11][0][getRunTime() / 150
                                    %ENEMY_FRAMES[11][0].length], 127, 333,
                            3);
                    paint.setTextSize(24f);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[11][0], 16776960,315,271,3);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[11][1], 16776960,315,371,3);
                    // Word-wraps the description into 12-character lines spaced 36 px apart. The
                    // first line is lifted 18 px for each extra line, so the block stays roughly
                    // centred on y=566. For example, 30 characters gives (29/12)=2 extra lines, so
                    // the lines sit at 530, 566 and 602.
                    String tempString = MyEnemyList.enemyIntroduction[11][2];
                    byte j = 0;
                    // With an empty string, (0-1)/12 truncates to 0, so tempY stays 566 and the
                    // loop draws nothing.
                    short tempY = (short) (566 - (tempString.length() - 1) / textW * 18);
                    paint.setTextSize(30F);
                    for (; j*textW < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * textW,
                                        j * textW + textW > tempString
                                                .length() ? tempString.length()
                                                : j * textW + textW), 16776960, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    // Restores the default font size so later drawing is not left at 30.
                    paint.setTextSize(getFontSize());
                }
                break;
            case 4 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3);
                    // The same layout as page 3, but for enemy 12. Pages 3, 4, 5 and 9 differ only
                    // in the enemy index.
                    drawImage(canvas, paint, ENEMY_IMG[12],
                            ENEMY_SLICES[12], ENEMY_FRAMES[12][0][getRunTime() / 150
                                    %ENEMY_FRAMES[12][0].length], 127, 333,
                            3);
                    paint.setTextSize(24f);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[12][0], 16776960,315,271,3);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[12][1], 16776960,315,371,3);
                    String tempString = MyEnemyList.enemyIntroduction[12][2];
                    byte j = 0;
                    short tempY = (short) (566 - (tempString.length() - 1) / textW * 18);
                    paint.setTextSize(30F);
                    for (; j*textW < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * textW,
                                        j * textW + textW > tempString
                                                .length() ? tempString.length()
                                                : j * textW + textW), 16776960, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                }
                break;
            case 5 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas, paint, ENEMY_IMG[13],
                            ENEMY_SLICES[13], ENEMY_FRAMES[13][0][getRunTime() / 150
                                    %ENEMY_FRAMES[13][0].length], 127, 333,
                            3);
                    paint.setTextSize(24f);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[13][0], 16776960,315,271,3);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[13][1], 16776960,315,371,3);
                    String tempString = MyEnemyList.enemyIntroduction[13][2];
                    byte j = 0;
                    short tempY = (short) (566 - (tempString.length() - 1) / textW * 18);
                    paint.setTextSize(30F);
                    for (; j*textW < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * textW,
                                        j * textW + textW > tempString
                                                .length() ? tempString.length()
                                                : j * textW + textW), 16776960, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                }
                break;
            case 6 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3);
                    // This enemy alternates between images 288 and 289 every 150 ms instead of
                    // using the ENEMY_FRAMES table.
                    drawImage(canvas, paint,  getRunTime() / 150 % 2 + 288, 127f, 305f,
                            3);
                    paint.setTextSize(24f);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[14][0], 16776960,315,271,3);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[14][1], 16776960,315,371,3);
                    String tempString = MyEnemyList.enemyIntroduction[14][2];
                    byte j = 0;
                    short tempY = (short) (566 - (tempString.length() - 1) / textW * 18);
                    paint.setTextSize(30F);
                    for (; j*textW < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * textW,
                                        j * textW + textW > tempString
                                                .length() ? tempString.length()
                                                : j * textW + textW), 16776960, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                }
                break;
            case 7 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,627,240f,360f,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,627,240f,360f,3);
                    // Fixed hint text wrapped at 10 characters per line around y=360. For example,
                    // a 25-character string gives 2 extra lines at 18 px each, so the lines are
                    // drawn at 324, 360 and 396.
                    String tempString = "在本关卡中队伍的体力值是无限的，试着长按屏幕逃过敌人的阻击吧！";
                    byte j = 0;
                    short tempY = (short) (360 - (tempString.length() - 1) / 10 * 18);
                    paint.setTextSize(30F);
                    for (; j * 10 < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * 10,
                                        j * 10 + 10 > tempString
                                                .length() ? tempString.length()
                                                : j * 10 + 10), -256, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());

                }
                break;
            case 8 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,627,240f,360f,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,627,240f,360f,3);
                    String tempString = "在团团迷雾之中，植物们的视野受到了极大的影响，要小心前进哦~";
                    byte j = 0;
                    short tempY = (short) (360 - (tempString.length() - 1) / 10 * 18);
                    paint.setTextSize(30F);
                    for (; j * 10 < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * 10,
                                        j * 10 + 10 > tempString
                                                .length() ? tempString.length()
                                                : j * 10 + 10), -256, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                }
                break;
            case 9 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,629,getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas, paint, ENEMY_IMG[5],
                            ENEMY_SLICES[5], ENEMY_FRAMES[5][0][getRunTime() / 150
                                    %ENEMY_FRAMES[5][0].length], 127, 333,
                            3);
                    paint.setTextSize(24f);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[5][0], 16776960,315,271,3);
                    drawString(canvas,paint, MyEnemyList.enemyIntroduction[5][1], 16776960,315,371,3);
                    String tempString = MyEnemyList.enemyIntroduction[5][2];
                    byte j = 0;
                    short tempY = (short) (566 - (tempString.length() - 1) / textW * 18);
                    paint.setTextSize(30F);
                    for (; j*textW < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * textW,
                                        j * textW + textW > tempString
                                                .length() ? tempString.length()
                                                : j * textW + textW), 16776960, getScreenWidth() / 2,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                }
                break;
            case 10 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,627,214f,380f,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    // Pages 10, 11, 13 and 14 point at a button on the right. Only taps inside
                    // that button close them, and the back key does not, because of
                    // keyDownMenuBack.
                    drawImage(canvas, paint, 627, 214f, 380f,3);
                    paint.setTextSize(50f);
                    drawString(canvas,paint, "植物再生", -65536, getScreenWidth() / 2-30,
                            300, 3);
                    String tempString = "复活最后一个领便当的植物，快点，不然队友就真的吃便当去了！";
                    byte j = 0;
                    short tempY = (short) (400 - (tempString.length() - 1) / 10 * 18);
                    paint.setTextSize(30F);
                    for (; j * 10 < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * 10,
                                        j * 10 + 10 > tempString
                                                .length() ? tempString.length()
                                                : j * 10 + 10), -256, getScreenWidth() / 2-30,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                    drawImage(canvas, paint, 496,
                            440f, 350f, 3);
                    // The indicator bounces 0 to 18 px in steps of 3 as frames pass (frame count
                    // *3 % 21). It is moved along x so that it points at the button at 440,350.
                    drawIndicator(canvas,paint,(byte) 3,
                            getRunTime() / getSleepTime() *3 % 21 + 380,350,3);
                }
                break;
            case 11 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,627,214f,380f,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas, paint, 627, 214f, 380f,3);
                    paint.setTextSize(50f);
                    drawString(canvas,paint, "玉米核弹", -65536, getScreenWidth() / 2-30,
                            300, 3);
                    String tempString = "打扫僵尸、挣取阳光的利器！试着点击右边的按钮秒杀所有杂鱼吧！";
                    byte j = 0;
                    short tempY = (short) (400 - (tempString.length() - 1) / 10 * 18);
                    paint.setTextSize(30F);
                    for (; j * 10 < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * 10,
                                        j * 10 + 10 > tempString
                                                .length() ? tempString.length()
                                                : j * 10 + 10), -256, getScreenWidth() / 2-30,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                    drawImage(canvas, paint, 497,
                            440f, 530f, 3);
                    drawIndicator(canvas,paint,(byte) 3,
                            getRunTime() / getSleepTime() *3 % 21 + 380,530,3);
                }
                break;
            case 12 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas,paint,626,getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas,paint,555,getScreenWidth()/2,getScreenHeight()/2,3);
                }
                break;
            case 13 :
                if(getRunTime() < 200){
                    drawImage(canvas,paint,627,214f,380f,3,0,getRunTime()/200.0F ,getRunTime()/200.0F);
                }else{
                    drawImage(canvas, paint, 627, 214f, 380f,3);
                    paint.setTextSize(50f);
                    drawString(canvas,paint, "玉米核弹", -65536, getScreenWidth() / 2-30,
                            300, 3);
                    String tempString = "特别赠送一个玉米核弹哦，快使用它清除迷雾吧~";
                    byte j = 0;
                    short tempY = (short) (400 - (tempString.length() - 1) / 10 * 18);
                    paint.setTextSize(30F);
                    for (; j * 10 < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * 10,
                                        j * 10 + 10 > tempString
                                                .length() ? tempString.length()
                                                : j * 10 + 10), -256, getScreenWidth() / 2-30,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());
                    // Image 497 at 440,530 is the same button that touchMenu hit-tests for pages
                    // 11 and 13.
                    drawImage(canvas, paint, 497,
                            440f, 530f, 3);
                    int button[]= new int[]{440, 530, 80, 80};
                    paint.setTextSize(24f);
                    // ticket count outlined in black, then drawn in white on top
                    drawString2(canvas,paint,"" + SaveData.getGodWrathTickets(), -16777216, button[0] + 1.5f, button[1] + 25 + 1.5f,
                            3);
                    drawString2(canvas,paint,"" + SaveData.getGodWrathTickets(), -16777216, button[0] + 1.5f, button[1] + 25 - 1.5f,
                            3);
                    drawString2(canvas,paint,"" + SaveData.getGodWrathTickets(), -16777216, button[0] - 1.5f, button[1] + 25 + 1.5f,
                            3);
                    drawString2(canvas,paint,"" + SaveData.getGodWrathTickets(), -16777216, button[0] - 1.5f, button[1] + 25 - 1.5f,
                            3);
                    drawString2(canvas,paint,"" + SaveData.getGodWrathTickets(), -1, button[0], button[1] + 25,
                            3);
                    // The modulo here is 20, not 21 as on the other pages, so the offset runs
                    // 0,3,...,18 and then 1,4,... and the phase drifts.
                    drawIndicator(canvas,paint,(byte) 3,
                            getRunTime() / getSleepTime() *3 % 20 + 380,530,3);
                }
                break;
            case 14 :
                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 627, 214f, 380f,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 627, 214f, 380f,3);
                    paint.setTextSize(50f);
                    drawString(canvas,paint, "招募小伙伴", -65536, getScreenWidth() / 2-30,
                            300, 3);
                    String tempString = "不要孤军作战，我要小伙伴！小伙伴越多越强力哦，赶紧招募吧！";
                    byte j = 0;
                    short tempY = (short) (400 - (tempString.length() - 1) / 10 * 18);
                    paint.setTextSize(30F);
                    for (; j * 10 < tempString.length(); j++) {
                        drawString(canvas,paint,tempString.substring(
                                        j * 10,
                                        j * 10 + 10 > tempString
                                                .length() ? tempString.length()
                                                : j * 10 + 10), -256, getScreenWidth() / 2-30,
                                tempY + j * 36, 3);

                    }
                    paint.setTextSize(getFontSize());

                    // Image 543 at 440,440 matches the 80x80 hit box for page 14 in touchMenu.
                    drawImage(canvas, paint, 543,
                            440f, 440f, 3);
                    drawIndicator(canvas,paint,(byte) 3,
                            getRunTime() / getSleepTime() *3 % 21 + 380,440,3);
                }
                break;
            case 15 :
                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 546, 244f, 287f,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 546, 244f, 287f,3);
                    paint.setTextSize(30f);

                    // Each line is drawn twice. First comes a translucent black copy 2 px lower as
                    // a shadow, then the coloured copy on top. Reversing the order would put the
                    // shadow over the text.
                    paint.setColor(0x5F000000);
                    textStroke.setColor(0x5F000000);
                    DxText.drawString(canvas, paint, "高端大气上档次！",
                            160f, 230f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "强者生存的巅峰战！",
                            160f, 280f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "阳光奖励3倍哦！",
                            160f, 330f + 2, 6, 999, textStroke);

                    paint.setColor(0xFFE9C107);
                    textStroke.setColor(0xFF390602);
                    DxText.drawString(canvas, paint, "高端大气上档次！",
                            160f, 230f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "强者生存的巅峰战！",
                            160f, 280f, 6, 999, textStroke);

                    // Only the reward line changes to red. The stroke colour set above still
                    // applies.
                    paint.setColor(0xFFFF0000);
                    DxText.drawString(canvas, paint, "阳光奖励3倍哦！",
                            160f, 330f, 6, 999, textStroke);


                    // Image 520 at 194,480 is the area that touchMenu hit-tests (307x132) to
                    // continue from page 15.
                    drawImage(canvas, paint, 520,
                            194f, 480f, 3);
                    drawIndicator(canvas,paint,(byte) 1,
                            294,getRunTime() / getSleepTime() *3 % 21 + 410,3);
                }
                break;
            case 16 :
                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 546, 244f, 228f,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 546, 244f, 228f,3);
                    paint.setTextSize(30f);

                    paint.setColor(0x5F000000);
                    textStroke.setColor(0x5F000000);
                    DxText.drawString(canvas, paint, "每次BOSS战都会消耗",
                            160f, 170f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "一颗心哦，爱心会随",
                            160f, 220f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "着时间增长的",
                            160f, 270f + 2, 6, 999, textStroke);


                    paint.setColor(0xFFE9C107);
                    textStroke.setColor(0xFF390602);
                    DxText.drawString(canvas, paint, "每次BOSS战都会消耗",
                            160f, 170f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "一颗心哦，爱心会随",
                            160f, 220f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "着时间增长的",
                            160f, 270f, 6, 999, textStroke);

                    // Draws the heart bar created at 95,40. The indicator above it moves up and
                    // down over x=148.
                    heartBar.draw(canvas);
                    drawIndicator(canvas,paint,(byte) 0,148,92 - getRunTime() / getSleepTime() *3 % 21,3);
                }
                break;
            case 17 :
                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 546, 244f, 456f,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 546, 244f, 456f,3);
                    paint.setTextSize(30f);

                    paint.setColor(0x5F000000);
                    textStroke.setColor(0x5F000000);
                    DxText.drawString(canvas, paint, "这是你强大的植物军",
                            160f, 400f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "团，随便点击一个试",
                            160f, 450f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "试看",
                            160f, 500f + 2, 6, 999, textStroke);

                    paint.setColor(0xFFE9C107);
                    textStroke.setColor(0xFF390602);
                    DxText.drawString(canvas, paint, "这是你强大的植物军",
                            160f, 398f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "团，随便点击一个试",
                            160f, 448f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "试看",
                            160f, 498f, 6, 999, textStroke);

                    // Draws the hero grid panel, then 10 slots in 2 rows of 5, spaced 85 px across
                    // and 105 px down.
                    drawImage(canvas, paint, 548,
                            0,66,480,225,0,66,20);
                    for(byte i = 0;i < 10;i++){
                        // The selected hero is drawn larger, with an animated 9-frame effect from
                        // images 153 to 161 that changes every 100 ms. The other heroes use a
                        // smaller base at 0.6 scale.
                        if(i == SaveData.getSelectedHeroNumber()){
                            drawImage(canvas,paint,23,
                                    70 + i%5*85,166 + 105* (i/5),
                                    3,0,0.8f,0.8f);
                            drawImage(canvas,paint,153 + getRunTime()/100%9,
                                    70 + i%5*85,104 + 105* (i/5),
                                    3);
                            drawImage(canvas,paint,443 + i,
                                    78 + i%5*85,104 + 105* (i/5),
                                    3,0,1.5f,1.5f);
                        }else{
                            drawImage(canvas,paint,23,
                                    70 + i%5*85,166 + 105* (i/5),
                                    3,0,
                                    0.6f,0.6f);
                            drawImage(canvas,paint,443 + i,
                                    76 + i%5*85,126 + 105* (i/5),
                                    3);
                        }
                    }
                    drawIndicator(canvas,paint,(byte) 0,244,318 - getRunTime() / getSleepTime() *3 % 21,3);
                }
                break;
            case 18 :

                // The two covers darken y 0 to 350 and 782 to 854, so the strip from 350 to 782
                // stays lit. The indicator at x=279 points into that strip.
                drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), 350,
                        0x8f);
                drawTranslucentCover(canvas, paint, 0, 782, getScreenWidth(), 72,
                        0x8f);

                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 546, 244f, 228f,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 546, 244f, 228f,3);
                    paint.setTextSize(30f);

                    paint.setColor(0x5F000000);
                    textStroke.setColor(0x5F000000);
                    DxText.drawString(canvas, paint, "每个植物都有它特定",
                            160f, 170f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "的属性，合理搭配才",
                            160f, 220f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "能组成最强军团哦",
                            160f, 270f + 2, 6, 999, textStroke);


                    paint.setColor(0xFFE9C107);
                    textStroke.setColor(0xFF390602);
                    DxText.drawString(canvas, paint, "每个植物都有它特定",
                            160f, 170f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "的属性，合理搭配才",
                            160f, 220f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "能组成最强军团哦",
                            160f, 270f, 6, 999, textStroke);


                    drawIndicator(canvas,paint,(byte) 1,279,getRunTime() / getSleepTime() *3 % 21 + 332,3);
                }
                break;
            case 19 :

                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 546, 244f, 439f,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 546, 244f, 439f,3);
                    paint.setTextSize(30f);

                    paint.setColor(0x5F000000);
                    textStroke.setColor(0x5F000000);
                    DxText.drawString(canvas, paint, "所有准备工作都已完",
                            160f, 380f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "成，点击战斗挑战极",
                            160f, 430f + 2, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "限吧！",
                            160f, 480f + 2, 6, 999, textStroke);


                    paint.setColor(0xFFE9C107);
                    textStroke.setColor(0xFF390602);
                    DxText.drawString(canvas, paint, "所有准备工作都已完",
                            160f, 380f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "成，点击战斗挑战极",
                            160f, 430f, 6, 999, textStroke);
                    DxText.drawString(canvas, paint, "限吧！",
                            160f, 480f, 6, 999, textStroke);

                    // The battle button, image 489 at 70,824, is the 140x100 area tested in
                    // touchMenu for page 19.
                    drawImage(canvas, paint, 489,
                            70f, 824f, 3);
                    drawString(canvas,paint,(short) 103,70,820
                            ,3);
                    drawIndicator(canvas,paint,(byte) 1,74,getRunTime() / getSleepTime() *3 % 21 + 756,3);
                    // The payment notice and the toggle image at 343,690 show only while switch 7
                    // is off and isOfferChecked is set. The same pair of conditions guards the SMS
                    // call in setGlobalState.
                    if (!MainActivity.sanWangSwitch[7] && isOfferChecked) {
                        drawImage(canvas, paint, 691, 343f, 690f, 3);
                        paint.setTextSize(16f);
                        drawString(
                                canvas,
                                paint,
                                "连击5级，点击战斗确认购买，立即支付"
                                        + MainActivity.payPrice[7] + "元",
                                0x666666, getScreenWidth()
                                        / 2, 15, 33);

                    }
                }
                break;
            case 20 :
                if (getRunTime() < 200) {
                    drawImage(canvas, paint, 626, getScreenWidth()/2,getScreenHeight()/2,3,
                            0, getRunTime() / 200.0F, getRunTime() / 200.0F);
                } else {
                    drawImage(canvas, paint, 626, getScreenWidth()/2,getScreenHeight()/2,3);
                    drawImage(canvas, paint, 556, getScreenWidth()/2,getScreenHeight()/2,3);
                }
                break;

            default:

        }

        // The listed pages wait for a specific button tap, so they do not show the generic "tap to
        // continue" prompt.
        switch (index) {
            case 10 :
            case 11 :
            case 13 :
            case 14 :
            case 15 :
            case 17 :
            case 19 :
                break;

            default:
                if (getRunTime() > 200) {
                    // pulsing alpha for the bottom prompt image
                    int phase = getRunTime() % 2000 >= 1000 ? getRunTime() % 1000
                            : 999 - getRunTime() % 1000;
                    paint.setAlpha(phase * 155 / 1000 + 100);
                    drawImage(canvas, paint, 622, getScreenWidth()/2,getScreenHeight(),33, 0,
                            0.7f, 0.7f);
                    // Resets the alpha so later drawing is fully opaque again.
                    paint.setAlpha(255);
                }

        }
    }

    @Override
    public void keyDownMenuBack() {
        // On page 15 the back key calls exit and then sets the flag back to true. Because the
        // constructor cleared it, this page can appear again.
        if(index == 15){
            MainActivity.instance.exit();
            SaveData.setSpecialHelpFlag(index, true);
        }else if (index != 0
                && index != 10
                && index != 11
                && index != 13
                && index != 14
                && index != 19
                && index != 18
                && index != 16
                && index != 17) {
            MyState.setSecondState(StateList.SECOND_STATE_NULL);
        }
    }

    @Override
    public void touchMenu(MotionEvent event) {
        // Converts the touch point from physical view pixels to the logical screen size that all
        // hit boxes use.
        short x = touchX(event);
        short y = touchY(event);

        switch (index) {
            case 0:
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isHit_pointToRectangle(x, y, 15, 60, 50, 50, 3)) {
                        // A tap inside the 50x50 box at 15,60 only flips isOfferChecked. A tap
                        // anywhere else closes page 0. Either way the sound plays.
                        isOfferChecked = !isOfferChecked;
                    } else {
                        isDown = true;
                        isSelect = true;
                    }
                    MyCanvas.setSE(AudioList.SE_BUTTON);
                }
                break;

            case 10:
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isHit_pointToRectangle(x, y, 440, 350, 80, 80, 3)) {
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                    }
                }
                break;

            case 11:
            case 13:
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isHit_pointToRectangle(x, y, 440, 530, 80, 80, 3)) {
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                    }
                }
                break;

            case 14:
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isHit_pointToRectangle(x, y, 440, 440, 80, 80, 3)) {
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                    }
                }
                break;

            case 15:
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isHit_pointToRectangle(x, y, 194, 480, 307, 132, 3)) {
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                    }
                }
                break;
            case 17:
                // Unlike the other pages, this one does not check for ACTION_DOWN, so any touch
                // event, including move or up, that lands on a slot selects that hero. Only the
                // first matching slot counts, because of the break.
                for(byte i = 0;i < 10;i++){
                    // The slot left edges are 52+91*(i%5) and the row top is 165+80*(i/5). These
                    // spacings differ from the 85/105 used to draw the grid.
                    if(isHit_pointToRectangle(x,y,72 - 20 + 91*(i%5),165 + 80 * (i/5),90,90,
                            3)){
                        SaveData.setSelectedHeroNumber(i);
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                        break;
                    }
                }
                break;
            case 19:
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The two areas are tested one after the other. A point inside both would end
                    // with selectedTarget 1.
                    if (isHit_pointToRectangle(x, y, 70, 820, 140, 100, 3)) {
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                        selectedTarget = 0;
                    }
                    if (isHit_pointToRectangle(x, y, 343, 690, 20, 20,
                            3)) {
                        isDown = true;
                        isSelect = true;
                        MyCanvas.setSE(AudioList.SE_BUTTON);
                        selectedTarget = 1;
                    }
                }
                break;
            default:
                // On the generic pages, touches during the 200 ms zoom-in are dropped.
                if (getRunTime() >= 200) {
                    checktouchDown(event);
                }
                break;
        }
    }

    @Override
    protected void setGlobalState() {

        // Page 19 is left out here because only its battle button (selectedTarget 0) should
        // close it. The toggle tap sets isDown too but keeps the page open.
        if(isDown() && getRunTime() >= 200 && index != 19){
            MyState.setSecondState(StateList.SECOND_STATE_NULL);
        }
        if(index == 19 && isDown && selectedTarget == 0){
            MyState.setSecondState(StateList.SECOND_STATE_NULL);
        }
        switch(index){
            case 0:
                // Runs after the page closes. Page 0 sends the VIP charge only if the toggle is still
                // on and switch 16 is off.
                if(isOfferChecked && !MainActivity.sanWangSwitch[16]){

                    Charging.sendSMS(Charging.RECHARGE_VIP);
                }
                break;
            case 15:{
                // Page 15 starts game mode 1 without tickets, switches the zeroth state to 14 and
                // opens page 16 next.
                MyCanvas.setGameMode((byte) 1, (byte)-1);
                MyCanvas.setUseTickets(false);
                MyState.setZerothState(StateList.ZEROTH_STATE_SELECTHERO);
                MyCanvas.setSpecialHelp(16);
            }
                break;
            case 16:{
                // Pages 16 to 18 only move on to the next page in the chain. No other state
                // changes here.
                MyCanvas.setSpecialHelp(17);
            }
            break;
            case 17:{
                MyCanvas.setSpecialHelp(18);
            }
            break;
            case 18:{
                MyCanvas.setSpecialHelp(19);
            }
            break;
            case 19:{
                switch (selectedTarget){
                    case 0:{
                        // The battle button starts the challenge. It sets the zeroth state to 4,
                        // marks the BOSS challenge and adds 1 to both BOSS challenge daily tasks.
                        MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
                        SaveData.setBOSSChallenge();

                        MyDailyTasks.changeParameter(MissionList.MISSION_BOSS_CHALLENGE, 1);
                        MyDailyTasks.changeParameter(MissionList.MISSION_BOSS_CHALLENGE2, 1);

                        // The LV_UP charge is sent only when switch 7 is off and the toggle is still on,
                        // the same condition under which the notice was drawn.
                        if(!MainActivity.sanWangSwitch[7] && isOfferChecked){
                            Charging.sendSMS(Charging.RECHARGE_LV_UP);
                        }
                    }
                    break;
                    case 1:
                        // The toggle tap flips isOfferChecked. The flag is read again the next
                        // time the battle button is pressed.
                        isOfferChecked = !isOfferChecked;
                    break;
                }
            }

            default:

        }
    }

    @Override
    protected void initState() {

    }
}
