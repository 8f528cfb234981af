package lists;

/** 图片列表：图片按编号从 assets/img/N.png 载入，这里没有常量被用到。 */
public interface ImageList {
}
