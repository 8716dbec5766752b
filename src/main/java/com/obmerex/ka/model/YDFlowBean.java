package com.obmerex.ka.model;

import java.util.List;

public class YDFlowBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private List<ArrBean> arr;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ArrBean> getArr() {
            return arr;
        }

        public void setArr(List<ArrBean> arr) {
            this.arr = arr;
        }

        public static class ArrBean {
            private List<ResInfosBean> resInfos;

            public List<ResInfosBean> getResInfos() {
                return resInfos;
            }

            public void setResInfos(List<ResInfosBean> resInfos) {
                this.resInfos = resInfos;
            }

            public static class ResInfosBean {
                private String resCode;
                private List<SecResInfosBean> secResInfos;

                public String getResCode() {
                    return resCode;
                }

                public void setResCode(String resCode) {
                    this.resCode = resCode;
                }

                public List<SecResInfosBean> getSecResInfos() {
                    return secResInfos;
                }

                public void setSecResInfos(List<SecResInfosBean> secResInfos) {
                    this.secResInfos = secResInfos;
                }

                public static class SecResInfosBean {
                    private ResConInfoBean resConInfo;

                    public ResConInfoBean getResConInfo() {
                        return resConInfo;
                    }

                    public void setResConInfo(ResConInfoBean resConInfo) {
                        this.resConInfo = resConInfo;
                    }

                    public static class ResConInfoBean {
                        private String balMeal;

                        public String getBalMeal() {
                            return balMeal;
                        }

                        public void setBalMeal(String balMeal) {
                            this.balMeal = balMeal;
                        }
                    }
                }
            }
        }
    }
}
