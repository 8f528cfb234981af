package lists;

/** 特殊提示列表：提示页按编号 0..20 由 PlaySpecialHelp 绘制，这里没有常量被用到。 */
public interface SpecialHelpList {
}
